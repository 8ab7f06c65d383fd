/*
 * Configures the shared ImagePicker instance kept in a static field. init must run first, because
 * every other method dereferences that field and throws NullPointerException before it is set.
 * Single-select mode turns cropping on with a limit of one, and multi-select turns cropping off.
 * The focus and output setters apply one length to both width and height, which gives square
 * crops.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.qing.lib.baseui.utils.SizeUtils;
import com.jalmetix.bighead.interfaces.GlideLoader;

public class ImagePickerUtils {

    private static ImagePicker imagePicker;

    /**
     * 初始化
     */
    public static void init() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setImageLoader(new GlideLoader());
    }

    /**
     * 单选
     */
    public static void setOneSelected() {
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
    }

    /**
     * 多选
     */
    public static void setMoreSelected(int num) {
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(num);
    }


    /**
     * 裁剪框的长度
     *
     * @param context
     * @param length 单位dp
     */
    public static void setFocusLength(Context context, float length) {
        // length is in dp and converted to pixels; the context parameter is not used.
        imagePicker.setFocusWidth(SizeUtils.dp2px(length));
        imagePicker.setFocusHeight(SizeUtils.dp2px(length));
    }


    /**
     * 生成图片的长度
     *
     * @param length 单位px
     */
    public static void setOutLength(int length) {
        imagePicker.setOutPutX(length);
        imagePicker.setOutPutY(length);
    }


}
