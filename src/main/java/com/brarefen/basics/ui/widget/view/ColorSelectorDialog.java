/*
 * Shows a list dialog of colour names and passes the picked colour to the listener given at
 * construction.
 */
package com.brarefen.basics.ui.widget.view;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

/**
 * Lets the user pick one of a few text colours.
 */
public class ColorSelectorDialog {
    private static final String[] COLOR_NAMES = {"白色", "红色", "橙色", "黄色", "绿色", "蓝色", "紫色"};
    /**
     * Parallel to COLOR_NAMES: row which of the dialog maps to COLORS[which], so both arrays must
     * keep the same length and order, seven entries each.
     */
    private static final int[] COLORS = {Color.WHITE, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};

    private final Context context;
    private final OnColorChangeListener onColorChangeListener;

    public ColorSelectorDialog(Context context, OnColorChangeListener onColorChangeListener) {
        this.context = context;
        this.onColorChangeListener = onColorChangeListener;
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle("选择颜色")
                .setItems(COLOR_NAMES, (dialog, which) -> onColorChangeListener.onColorChange(COLORS[which]))
                .show();
    }

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }
}
