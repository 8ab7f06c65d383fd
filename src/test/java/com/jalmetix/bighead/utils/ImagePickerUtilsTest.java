/*
 * Checks ImagePickerUtils through the shared ImagePicker singleton. init installs GlideLoader and
 * a rectangle crop. Single select turns on camera and crop with limit 1; multi select keeps the
 * camera, turns crop off and sets the limit. The focus length is converted from dp, the output
 * length stays in px, and the installed loader shows a file. All tests share the one instance, so
 * other settings carry over between tests.
 */
package com.jalmetix.bighead.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.jalmetix.bighead.TestImages;
import com.jalmetix.bighead.interfaces.GlideLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Same object ImagePickerUtils configures, so the test reads back what it wrote.
     */
    private final ImagePicker picker = ImagePicker.getInstance();

    @Before
    public void init() {
        // Runs before every test so the loader and style are set even when another test ran first.
        ImagePickerUtils.init();
    }

    @Test
    public void initSetsTheGlideLoaderAndRectangleCrop() {
        assertTrue(picker.getImageLoader() instanceof GlideLoader);
        assertEquals(CropImageView.Style.RECTANGLE, picker.getStyle());
    }

    @Test
    public void singleSelectCropsAndMultiSelectDoesNot() {
        ImagePickerUtils.setOneSelected();
        assertTrue(picker.isShowCamera() && picker.isCrop() && !picker.isMultiMode());
        assertEquals(1, picker.getSelectLimit());

        // Runs after setOneSelected on the same instance, so isCrop being false shows multi select
        // switches crop off.
        ImagePickerUtils.setMoreSelected(9);
        assertTrue(picker.isShowCamera() && picker.isMultiMode());
        assertFalse(picker.isCrop());
        assertEquals(9, picker.getSelectLimit());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void cropFrameInDpAndOutputInPx() {
        // xhdpi means density 2, so 150 dp gives 300 px for both sides of the square frame.
        ImagePickerUtils.setFocusLength(RuntimeEnvironment.getApplication(), 150);
        // No density is applied here: 800 stays 800 for X and Y.
        ImagePickerUtils.setOutLength(800);

        assertEquals(300, picker.getFocusWidth());
        assertEquals(300, picker.getFocusHeight());
        assertEquals(800, picker.getOutPutX());
        assertEquals(800, picker.getOutPutY());
    }

    @Test
    public void glideLoaderShowsAPickedFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view);
        String path = TestImages.png(tmp.newFile("picked.png"), 40, 40, Color.RED).getPath();

        // Goes through the loader the picker holds, so this covers what init installed.
        picker.getImageLoader().displayImage(activity, path, view, 100, 100);
        TestImages.awaitDrawable(view);
    }
}
