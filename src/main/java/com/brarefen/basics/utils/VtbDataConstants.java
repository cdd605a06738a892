/*
 * Holds only static string constants and no logic, so callers read them without creating an
 * instance.
 */
package com.brarefen.basics.utils;

/**
 * 资源库（存放资源数据键名及分类名称）
 */
public class VtbDataConstants {

    public static final String KIND_NEW_WALLPAPER = "最新静态壁纸";
    public static final String TABONE_TOUXIANG_RECOMMENT = "漫画少女系列";
    public static final String KIND_TOUXIANG = "头像壁纸";


    public static final String KIND_WALLPAPER = "静态壁纸";
    /**
     * Names without a KIND_ or TABONE_ prefix hold snake_case data keys, while the prefixed
     * constants hold category labels.
     */
    public static final String BIAOQING = "biaoqing_bao_data";
    public static final String TABONE_BIZHI_RECOMMENT = "个性时尚系列";
    public static final String JINGTAI = "jingtai_wallpaper_data";
    public static final String TOUXIANG = "touxiang_wallpaper_data";
    public static final String JINGTAINEW = "new_wallpaper_data";


}
