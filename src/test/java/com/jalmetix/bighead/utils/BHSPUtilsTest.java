/*
 * Checks BHSPUtils' single stored string: the default comes back before any save, and after two
 * saves the second wins, even when read through the application context instead of the activity
 * that saved it.
 */
package com.jalmetix.bighead.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BHSPUtilsTest {

    @Test
    public void keepsTheLastSavedStringElseTheDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals("none", BHSPUtils.getBHBean(activity, "none"));
        BHSPUtils.saveBHBean(activity, "{\"tag\":\"a\"}");
        BHSPUtils.saveBHBean(activity, "{\"tag\":\"b\"}");
        assertEquals("{\"tag\":\"b\"}", BHSPUtils.getBHBean(activity.getApplicationContext(), "none"));
    }
}
