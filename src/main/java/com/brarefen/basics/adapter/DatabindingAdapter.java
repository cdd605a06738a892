/*
 * Static binding adapters that layouts reach through the attribute names in their annotations. One
 * resizes a TextView's top compound drawable given in dp; the other loads an image URL into an
 * ImageView with Glide.
 */
package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

public class DatabindingAdapter {

    public static class DrawableBindingAdapter {
        /**
         * Sizes the top compound drawable of the view to width × height dp.
         */
        @BindingAdapter({"drawableTopWidth", "drawableTopHeight"})
        public static void drawableTop(TextView view, int width, int height) {
            // Index 1 of getCompoundDrawables is the top drawable. When there is none there is
            // nothing to size, and the view is left unchanged.
            Drawable top = view.getCompoundDrawables()[1];
            if (top == null) {
                return;
            }
            // Bounds are in pixels, so the dp values are converted first; for example, 24 dp at a
            // density of 2.0 gives 48 px. setCompoundDrawables uses the bounds already set on each
            // drawable, which is why they are set before the call.
            top.setBounds(0, 0, ConvertUtils.dp2px(width), ConvertUtils.dp2px(height));
            Drawable[] drawables = view.getCompoundDrawables();
            view.setCompoundDrawables(drawables[0], top, drawables[2], drawables[3]);
        }
    }

    public static class ImageBindingAdapter {
        /**
         * Loads the picture at url into the view.
         */
        @BindingAdapter("imageUrl")
        public static void imageUrl(ImageView view, String url) {
            // Glide.with(view) scopes the request to the view's host lifecycle.
            Glide.with(view).load(url).into(view);
        }
    }
}
