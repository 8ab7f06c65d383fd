/*
 * Saves one string under a fixed key in a private SharedPreferences file and reads it back. A read
 * returns the value from the last save, or defValue if nothing has been saved.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BHSPUtils {
    /**
     * 保存数据到sp
     *
     * @param context
     * @param str
     */
    public static void saveBHBean(Context context, String str) {
        SharedPreferences sp = context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE);
        // apply writes to disk in the background and reports no result, but a getBHBean call made
        // right afterwards already sees the new value.
        sp.edit().putString("custom_bh_data", str).apply();
    }

    /**
     * 从sp读取数据
     *
     * @param context
     * @return
     */
    public static String getBHBean(Context context, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE);
        return sp.getString("custom_bh_data", defValue);
    }
}
