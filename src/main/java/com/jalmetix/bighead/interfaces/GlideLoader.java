/*
 * Adapts Glide to the picker's ImageLoader so its screens show picked files by path;
 * ImagePickerUtils.init installs it.
 */
package com.jalmetix.bighead.interfaces;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器使用glide加载
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Glide.with(activity) ties the request to the activity's lifecycle.
        Glide.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide trims its own memory cache; nothing is kept here.
    }
}
