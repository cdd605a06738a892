package com.teldetia.ui;

/**
 * Variable ids for data binding; the Impl classes' setVariable matches these numbers.
 */
public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
    public static final int recomentInfo = 2;
    public static final int titleRight = 3;
    public static final int titleStr = 4;
    public static final int totalCacheSize = 5;
    public static final int viewModel = 6;
    public static final int wallpaperInfo = 7;
    public static final int wallpaperViewModel = 8;
}
