/*
 * Covers two profile screens: the language picker, which marks the current choice, puts an image
 * before the Catalan name and saves a new choice on the member, and the technician plate search,
 * which lists matching vehicles, shows an empty state otherwise and reloads on refresh. Results
 * arrive later, so each check waits on view state.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.glide.io.activities.ProfileLanguageActivity;
import com.glide.io.activities.TechnicianAccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileScreensTest extends StandInTest {

    @Test
    public void languagesListedWithCatalanFlagAndChoiceSaved() {
        signIn("sam@example.com");
        ProfileLanguageActivity activity = Robolectric.buildActivity(ProfileLanguageActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_languages);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView row = list.getChildAt(i).findViewById(R.id.ctv_language);
            // Each row adds its trimmed label plus a star when checked, so "English*," means
            // English is the current choice.
            names.append(row.getText().toString().trim()).append(row.isChecked() ? "*," : ",");
        }
        assertEquals("English*,Français,Español,Català,", names.toString());
        CheckedTextView catalan = list.getChildAt(3).findViewById(R.id.ctv_language);
        // The Catalan label carries exactly one image span within its first three characters.
        assertEquals(1, ((Spanned) catalan.getText()).getSpans(0, 3, ImageSpan.class).length);
        catalan.performClick();
        waitFor(() -> "ca".equals(backend.member("sam@example.com").get("profileLanguage").getAsString()));
        // The list is looked up again inside the wait because its rows may be rebuilt after the
        // save.
        waitFor(() -> ((CheckedTextView) ((LinearLayout) activity.findViewById(R.id.ll_languages)).getChildAt(3).findViewById(R.id.ctv_language)).isChecked());
    }

    @Test
    public void plateSearchListsVehiclesOrNoResultsAndRefreshes() throws Exception {
        signIn("sam@example.com");
        TechnicianAccessActivity activity = Robolectric.buildActivity(TechnicianAccessActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        View noResults = activity.findViewById(R.id.view_no_search_results);
        EditText plate = activity.findViewById(R.id.et_plate_number);
        assertEquals(View.VISIBLE, noResults.getVisibility());
        plate.setText("ab");
        // Two vehicles match the partial plate, so the list replaces the empty state.
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, noResults.getVisibility());
        plate.setText("zz-999");
        waitFor(() -> noResults.getVisibility() == View.VISIBLE);
        // With no match the hint text switches to the no-results message.
        assertEquals(activity.getString(R.string.technician_no_results), ((android.widget.TextView) activity.findViewById(R.id.tv_type_plate_number)).getText().toString());

        plate.setText("ab");
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        // A third matching vehicle is added on the backend, so only a reload can show it.
        backend.addVehicle("c-id", "AB-999-XX", "Twingo");
        // The refresh listener is read from the layout's private field and called directly in
        // place of a pull gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        assertTrue(activity.findViewById(R.id.recycler_view).isShown());
    }
}
