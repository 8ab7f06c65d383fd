// Stand-in for the base UI library's EmptyUtils, which no registry here serves.
package com.qing.lib.baseui.utils;

public class EmptyUtils {
    /**
     * True for null and for text of length 0.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
