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

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachLayoutInflatesToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
            StringBuilder name = new StringBuilder();
            for (String word : entry.getKey().substring("layout/".length(), entry.getKey().length() - 2).split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        assertEquals(39, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_nps));
        view.setTag("layout/activity_selfie_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_nps));
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_authen));
        assertEquals(0, mapper.getLayoutId("layout/activity_authen_0"));
    }
}
