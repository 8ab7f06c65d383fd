/*
 * Checks BitMapUtils with pixel probes. syntheticImg should give a 1000 px white square with the
 * picture filling about 50 to 950 on both axes, the icon near its lower right corner and the tag
 * in black below it. With a null path it should draw the icon alone, and it should return null
 * when the picture or the icon can't be decoded. getScaledBitmap should stretch to the asked
 * square, or return its argument if it is already that square.
 */
package com.jalmetix.bighead.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalmetix.bighead.R;
import com.jalmetix.bighead.TestImages;
import com.jalmetix.bighead.bean.BigHeadBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitMapUtilsTest {
    /**
     * Expected colour of pixels inside the default logo resource.
     */
    private static final int LOGO_BLUE = Color.rgb(0x1E, 0x6F, 0xE0);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BigHeadBean bean(String path, int icon, String tag) {
        BigHeadBean bean = new BigHeadBean();
        bean.setBHImgPath(path);
        bean.setBHIcon(icon);
        bean.setBHTagTxt(tag);
        return bean;
    }

    @Test
    public void composesPictureIconAndTagOnWhite() throws Exception {
        // 300 x 200 is not square, so red at both (948, 60) and (60, 948) shows the picture is
        // stretched on each axis, not fitted by its long side.
        String red = TestImages.png(tmp.newFile("red.png"), 300, 200, Color.RED).getPath();
        Bitmap out = BitMapUtils.syntheticImg(activity, bean(red, R.mipmap.ic_default_logo, "WWWWWWWW"));

        assertEquals(1000, out.getWidth());
        assertEquals(1000, out.getHeight());
        // Corners at 25 px lie in the white margin outside the picture.
        assertEquals(Color.WHITE, out.getPixel(25, 25));
        assertEquals(Color.WHITE, out.getPixel(975, 25));
        assertEquals(Color.RED, out.getPixel(51, 51));
        assertEquals(Color.RED, out.getPixel(948, 60));
        assertEquals(Color.RED, out.getPixel(60, 948));
        assertEquals(LOGO_BLUE, out.getPixel(875, 875));
        // Text position is not pinned down, so any black pixel in the band x 50..699, y 955..999
        // below the picture passes; the loops stop at the first one.
        boolean black = false;
        for (int x = 50; x < 700 && !black; x++) {
            for (int y = 955; y < 1000 && !black; y++) {
                black = out.getPixel(x, y) == Color.BLACK;
            }
        }
        assertTrue("no tag text in the bottom margin", black);
    }

    @Test
    public void nullPathComposesTheDefaultLogo() {
        Bitmap out = BitMapUtils.syntheticImg(activity, bean(null, R.mipmap.ic_default_logo, null));

        // With no picture the logo covers the centre, so (500, 500) is blue while x 25 stays white
        // margin.
        assertEquals(LOGO_BLUE, out.getPixel(500, 500));
        assertEquals(Color.WHITE, out.getPixel(25, 500));
    }

    @Test
    public void undecodablePictureOrIconComposesNothing() throws Exception {
        String missing = tmp.getRoot() + "/missing.png";
        String red = TestImages.png(tmp.newFile("red.png"), 10, 10, Color.RED).getPath();

        // A path with no file, and icon id 0, each make a decode fail and must give null.
        assertNull(BitMapUtils.syntheticImg(activity, bean(missing, R.mipmap.ic_default_logo, "t")));
        assertNull(BitMapUtils.syntheticImg(activity, bean(red, 0, "t")));
    }

    @Test
    public void scalesToASquareOrKeepsTheSameBitmap() {
        Bitmap square = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        Bitmap wide = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);

        // An already square bitmap of the asked side comes back as the same object, so callers
        // must not assume they own a new one.
        assertSame(square, BitMapUtils.getScaledBitmap(square, 900));
        // 1200 x 800 becomes 900 x 900: width scales by 0.75 and height by 1.125, separately.
        Bitmap scaled = BitMapUtils.getScaledBitmap(wide, 900);
        assertEquals(900, scaled.getWidth());
        assertEquals(900, scaled.getHeight());
    }
}
