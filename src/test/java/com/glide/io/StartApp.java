/*
 * Opens the login screen once its SSO configuration has arrived and lays out its window at a fixed
 * 1080 by 1920 pixels. It prints each shown text view depth first, then draws the window into a
 * PNG. Native graphics mode is what lets the drawing produce real pixels.
 */
package com.glide.io;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.glide.io.activities.AuthentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the stand-ins, then the launcher as a user sees it. Its visible texts
 * are printed and a screenshot is saved to target/authent.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        AuthentActivity activity = Robolectric.buildActivity(AuthentActivity.class).setup().get();
        waitFor(() -> activity.ssoConfig != null);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create missing
        // folders.
        try (FileOutputStream out = new FileOutputStream("target/authent.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/authent.png");
    }

    private static void printTexts(View view) {
        // A view that is not shown cuts off its whole subtree, since isShown is false for all of
        // its descendants too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty input field prints its hint and
            // not a blank.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            System.out.println(view.getClass().getSimpleName() + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
