package com.brarefen.basics.utils;

public class MyVTBUrl {
    /**
     * Base URL of the wallpaper data server, ending in "/". The Java system property
     * "wallpaper.url" points it at another server.
     */
    public static String getWallpaperUrl() {
        return System.getProperty("wallpaper.url", "http://localhost:8089/");
    }
}
