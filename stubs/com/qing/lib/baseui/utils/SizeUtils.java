// Stand-in for the base UI library's SizeUtils, which no registry here serves.
package com.qing.lib.baseui.utils;

import android.content.res.Resources;

public class SizeUtils {
    /**
     * dp to px with the display density, rounded.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
