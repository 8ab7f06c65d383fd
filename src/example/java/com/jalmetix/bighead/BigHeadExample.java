/*
 * Drives BitMapUtils.syntheticImg and GlideLoadPic.GlideToIV against a Robolectric activity.
 * System properties fill a BigHeadBean, the composed bitmap is saved as a PNG file, and that
 * file's path goes to Glide. The file must be written before the load starts. Results are printed
 * rather than asserted.
 */
package com.jalmetix.bighead;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmetix.bighead.bean.BigHeadBean;
import com.jalmetix.bighead.utils.BitMapUtils;
import com.jalmetix.bighead.utils.GlideLoadPic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Plays an app's screen: composes -Dimage (the default logo without it) with the logo and -Dtag,
 * writes it as PNG to -Dout and shows that file in an ImageView.
 */
@RunWith(RobolectricTestRunner.class)
public class BigHeadExample {

    @Test
    public void compose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BigHeadBean bean = new BigHeadBean();
        // System.getProperty gives null when -Dimage is unset, and syntheticImg then composes the
        // default logo, as nullPathComposesTheDefaultLogo checks.
        bean.setBHImgPath(System.getProperty("image"));
        bean.setBHIcon(R.mipmap.ic_default_logo);
        bean.setBHTagTxt(System.getProperty("tag"));

        Bitmap composed = BitMapUtils.syntheticImg(activity, bean);
        // A null result means decoding failed, so nothing is written or shown.
        if (composed == null) {
            System.out.println("nothing composed: " + bean.getBHImgPath() + " can't be decoded");
            return;
        }
        // Made absolute so the printed path and the path handed to Glide name the same file
        // whatever the working directory.
        File out = new File(System.getProperty("out", "target/bighead.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Try-with-resources closes the file before Glide reads it.
            composed.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        ImageView view = new ImageView(activity);
        // The drawable Glide delivers is sized for this 500 x 500 view, so its intrinsic size can
        // differ from the composed bitmap's; both are printed.
        activity.setContentView(view, new ViewGroup.LayoutParams(500, 500));
        GlideLoadPic.GlideToIV(view, out.getPath());
        // Glide decodes off the main thread, so awaitDrawable idles the main looper in 20 ms
        // steps, 500 times at most.
        Drawable shown = TestImages.awaitDrawable(view);

        System.out.println("wrote " + out);
        System.out.println("composed " + composed.getWidth() + " x " + composed.getHeight() + " px");
        System.out.println("ImageView shows " + shown.getIntrinsicWidth() + " x " + shown.getIntrinsicHeight() + " px");
    }
}
