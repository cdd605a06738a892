/*
 * Renders a string into a new ARGB_8888 bitmap of the given size, filled black. The text is drawn
 * in the given typeface and colour and wrapped by StaticLayout to the bitmap width.
 */
package com.brarefen.basics.ui.widget.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextToImage {

    public static Bitmap getNewBitMap(String text,int height,int width,Typeface typeface, int textColorInt) {// 生成新的文字图片
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);// 初始化画布

        canvas.drawColor(0xff000000);
        canvas.drawBitmap(bitmap, 0, 0, null);// 在 0，0坐标开始画入原始图片

        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);// 字体
        textPaint.setAntiAlias(true);// 去锯齿
        // Integer arithmetic: a height of 90 gives a text size of 60 px, and the translate below
        // shifts the text down 9 px.
        textPaint.setTextSize(height * 2 / 3);// 字体大小
        textPaint.setColor(textColorInt);// 字体颜色
        StaticLayout staticLayout = new StaticLayout(text, textPaint, bitmap.getWidth(),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);// 文字排版
        textPaint.setStyle(Paint.Style.FILL);//实心
        canvas.translate(0,height / 10);
        staticLayout.draw(canvas);
        return bitmap;
    }

}
