/*
 * Builds a 1000x1000 ARGB_8888 image from a BigHeadBean in four layers: a white background, the
 * main picture squeezed to 900x900 at (50,50), the icon squeezed to 250x250 at (750,750), and the
 * tag text in black along the bottom left. getScaledBitmap resizes both inputs before they are
 * drawn, and the caller receives a newly created bitmap.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jalmetix.bighead.R;
import com.jalmetix.bighead.bean.BigHeadBean;

public class BitMapUtils {

    /**
     * 大头图片合成
     *
     * @param context
     * @param BHB
     * @return
     */
    public static Bitmap syntheticImg(Context context, BigHeadBean BHB) {
        int canvasLength = 1000;
        // 标签文字基线的y坐标
        int tagTextY = 990;
        // logo大小
        int innerImgLength = 250;
        // logo x y
        int innerImgX = 750;
        String imgpath = BHB.getBHImgPath();
        int resId = BHB.getBHIcon();
        String tagtxt = BHB.getBHTagTxt() == null?"":BHB.getBHTagTxt();
        // 里面的图片
        Bitmap BPImg;
        // A null path falls back to the bundled default logo, while a path that cannot be decoded
        // gives null and makes the method return null below.
        if (imgpath == null) {
            BPImg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_logo);
        } else {
            BPImg = BitmapFactory.decodeFile(imgpath);
        }

        Bitmap BPIcon = BitmapFactory.decodeResource(context.getResources(), resId);
        // If either image failed to decode, the method returns null instead of a partly drawn
        // result.
        if (BPImg == null || BPIcon == null) {
            return null;
        }
        // 合成的位图，注意使用ARGB_8888格式
        Bitmap bigHeadImg = Bitmap.createBitmap(canvasLength, canvasLength, Bitmap.Config.ARGB_8888);
        // 根据位图创建画布
        Canvas cv = new Canvas(bigHeadImg);
        // 画白色背景
        cv.drawColor(context.getResources().getColor(R.color.bgheader_white));
        // 缩放图片
        Bitmap BHImgDraw = getScaledBitmap(BPImg, 900);
        // 尺寸已符合时返回的是原图，不能回收
        if (BHImgDraw != BPImg) {
            BPImg.recycle();
        }
        cv.drawBitmap(BHImgDraw, 50, 50, null);
        // 缩放logo
        Bitmap BHIconDraw = getScaledBitmap(BPIcon, innerImgLength);
        if (BHIconDraw != BPIcon) {
            BPIcon.recycle();
        }
        // The same variable sets both axes, so the icon covers 750 to 1000 on each axis. Because
        // it is drawn after the picture, it sits on top of the picture's lower-right corner, which
        // ends at 950.
        cv.drawBitmap(BHIconDraw, innerImgX, innerImgX, null);
        // 标签文字
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.bgheader_black));
        paint.setTextSize(45);
        // A null tag was already turned into an empty string. The text is drawn as a single
        // unwrapped line from x=50 with its baseline at y=990.
        cv.drawText(tagtxt, 50, tagTextY, paint);
        // 保存画布
        cv.save(Canvas.ALL_SAVE_FLAG);
        // 恢复画布
        cv.restore();
        return bigHeadImg;
    }

    /**
     * 图像缩放处理方法
     *
     * @param src     需要缩放处理的原图片对象
     * @param desSize 期望缩放成的图片大小
     * @return 方法将原图片缩放成宽和高都为desSize大小并返回
     */
    public static Bitmap getScaledBitmap(Bitmap src, int desSize) {
        // 尺寸已符合时直接返回原图，避免不必要的缩放
        Bitmap scaledBitmap = src;
        // 判断图片宽度是否为期望的值
        if (src.getWidth() != desSize || src.getHeight() != desSize) {
            // The aspect ratio is not kept, so a 1200x800 source becomes a stretched desSize
            // square. filter=true smooths the resampling.
            scaledBitmap = Bitmap.createScaledBitmap(src, desSize, desSize, true);
        }
        return scaledBitmap;
    }

}
