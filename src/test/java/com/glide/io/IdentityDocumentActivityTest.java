/*
 * Exercises the identity document screen with its front and back photo sides: where a new photo
 * lands, deleting it, checks on save, uploading one side and the read-only display. Each test
 * signs in a different account first, because the starting document, with its existing files and
 * whether it can be edited, comes from that member on the backend.
 */
package com.glide.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.glide.io.activities.IdentityDocumentActivity;
import com.glide.io.views.input.ImageInputView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IdentityDocumentActivityTest extends StandInTest {

    /**
     * Set by open and read by side, so side works only after open.
     */
    private IdentityDocumentActivity activity;

    private ImageInputView side(int id) {
        return activity.findViewById(id);
    }

    private void open(String email) {
        signIn(email);
        activity = Robolectric.buildActivity(IdentityDocumentActivity.class).setup().get();
    }

    @Test
    public void photoLandsOnTheLastTouchedSideAndOnlyThatSideIsDeleted() {
        open("sam@example.com");
        // The photo targets the back side, so only that side may hold a file to upload.
        takePhoto(activity, side(R.id.iiv_back));
        assertTrue(side(R.id.iiv_back).getFilePathToBeUploaded() != null);
        assertNull(side(R.id.iiv_front).getFilePathToBeUploaded());
        // The shared delete button acts on the last touched side; the front keeps the view button
        // of its existing file.
        activity.findViewById(R.id.btn_delete_photo).performClick();
        assertNull(side(R.id.iiv_back).getFilePathToBeUploaded());
        assertEquals(View.GONE, side(R.id.iiv_back).findViewById(R.id.btn_view).getVisibility());
        assertEquals(View.VISIBLE, side(R.id.iiv_front).findViewById(R.id.btn_view).getVisibility());
    }

    @Test
    public void saveWithoutPhotoFailsAndScrollsToTheFront() {
        open("tom@example.com");
        ScrollView scrollView = activity.findViewById(R.id.scroll_view);
        // Scrolling away first shows that saving itself scrolls back to the front.
        scrollView.scrollTo(0, side(R.id.iiv_back).getTop());
        assertNotEquals(0, scrollView.getScrollY());
        activity.findViewById(R.id.btn_save).performClick();
        // Both sides show an error, but the scroll goes to the front, the first one.
        assertEquals(side(R.id.iiv_front).getTop(), scrollView.getScrollY());
        assertEquals(View.VISIBLE, side(R.id.iiv_front).findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.VISIBLE, side(R.id.iiv_back).findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void frontAloneIsUploadedAndTheBackKept() {
        open("sam@example.com");
        takePhoto(activity, side(R.id.iiv_front));
        activity.findViewById(R.id.btn_save).performClick();
        // The pending path of the front is cleared once its upload ends, which is what the wait
        // relies on.
        waitFor(() -> side(R.id.iiv_front).getFilePathToBeUploaded() == null);
        JsonObject document = backend.member("sam@example.com").getAsJsonObject("identityDocument");
        // The front now points to a new file id, the back keeps its old one, and the document
        // returns to pending.
        assertNotEquals("f-sam-front", document.getAsJsonObject("frontFile").get("fileId").getAsString());
        assertEquals("f-sam-back", document.getAsJsonObject("backFile").get("fileId").getAsString());
        assertEquals("PENDING", document.get("memberStatus").getAsString());
    }

    @Test
    public void readOnlyDocumentHidesItsEmptySideAndShowsTheOther() {
        open("alice@example.com");
        // A read-only document with no back file hides that side, and the front offers no camera
        // button.
        assertEquals(View.GONE, side(R.id.iiv_back).getVisibility());
        assertEquals(View.GONE, side(R.id.iiv_front).findViewById(R.id.btn_take_photo).getVisibility());
        side(R.id.iiv_front).findViewById(R.id.btn_view).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Viewing the front opens its file address on the backend with a view intent.
        assertEquals("http://127.0.0.1:8089/api/files/f-alice-front", viewer.getDataString());
    }
}
