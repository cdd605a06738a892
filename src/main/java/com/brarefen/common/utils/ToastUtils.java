/*
 * Routes short toasts through utilcode's own ToastUtils.
 */
package com.brarefen.common.utils;

public class ToastUtils {
    public static void showShort(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
