/*
 * Checks the data binding mapper: each layout key it knows must inflate to a binding whose class
 * name matches the layout, and a view whose tag is missing or names another layout is refused.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * Inflating these layouts needs a themed context, so the application is wrapped in the app
     * theme.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachLayoutInflatesToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
            // Example: a key such as "layout/activity_nps_0" loses its seven-character prefix and
            // two-character suffix, giving "activity_nps", then "activitynps", so the class must
            // be ActivityNpsBindingImpl.
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2).replace("_", "");
            assertEquals(name + "bindingimpl", binding.getClass().getSimpleName().toLowerCase());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        // Pins the number of mapped layouts, so adding or removing a bound layout means changing
        // it.
        assertEquals(39, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // No tag throws; a tag naming another layout throws IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_nps));
        view.setTag("layout/activity_selfie_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_nps));
        // The authentication layout yields neither a binder nor an id from the key lookup.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_authen));
        assertEquals(0, mapper.getLayoutId("layout/activity_authen_0"));
    }
}
