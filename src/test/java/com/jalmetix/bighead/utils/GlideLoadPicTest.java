/*
 * Checks GlideLoadPic.GlideToIV with a file path and with a resource id, each into its own 100 x
 * 100 view, and that an empty path and resource 0 start no load, so the view keeps the drawable it
 * had.
 */
package com.jalmetix.bighead.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmetix.bighead.R;
import com.jalmetix.bighead.TestImages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideLoadPicTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ImageView laidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        // Idling the main looper completes layout; Glide waits for a measured size before
        // decoding.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void showsAFileAndAResource() throws Exception {
        ImageView file = laidOut();
        GlideLoadPic.GlideToIV(file, TestImages.png(tmp.newFile("a.png"), 40, 40, Color.RED).getPath());
        Drawable shown = TestImages.awaitDrawable(file);
        // (50, 50) is outside the 40 x 40 source, so this red probe proves the bitmap was scaled
        // up to the view's 100 x 100.
        assertEquals(Color.RED, ((BitmapDrawable) shown).getBitmap().getPixel(50, 50));

        ImageView res = laidOut();
        GlideLoadPic.GlideToIV(res, R.mipmap.ic_default_logo);
        TestImages.awaitDrawable(res);
    }

    @Test
    public void emptyUrlAndResourceZeroLeaveTheView() throws Exception {
        ImageView view = laidOut();
        Drawable before = new ColorDrawable(Color.GREEN);
        view.setImageDrawable(before);

        GlideLoadPic.GlideToIV(view, "");
        GlideLoadPic.GlideToIV(view, 0);
        // Idle, wait and idle again gives any background load time to post; a started load would
        // replace the green drawable.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(before, view.getDrawable());
    }
}
