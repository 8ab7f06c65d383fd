/*
 * Loads an image into an ImageView through Glide, either from a path or URL string or from a
 * resource id. In both cases the image is decoded as a bitmap and center-cropped to fill the view.
 */
package com.jalmetix.bighead.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qing.lib.baseui.utils.EmptyUtils;

public class GlideLoadPic {

    /**
     * 使用glide加载
     *
     * @param mIV 要显示的imageview
     * @param url 加载路径
     */
    public static void GlideToIV(ImageView mIV, String url) {
        // When EmptyUtils reports the url as empty, nothing is loaded and the view keeps whatever
        // it already shows.
        if (!EmptyUtils.isEmpty(url)) {
            Glide.with(mIV.getContext())
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(mIV);
        }
    }

    /**
     * 使用glide加载
     *
     * @param mIV 要显示的imageview
     * @param res 资源id
     */
    public static void GlideToIV(ImageView mIV, int res) {
        // A resource id of 0 is treated as no image and skipped.
        if (res != 0) {
            Glide.with(mIV.getContext())
                    .load(res)
                    .asBitmap()
                    .centerCrop()
                    .into(mIV);
        }
    }
}
