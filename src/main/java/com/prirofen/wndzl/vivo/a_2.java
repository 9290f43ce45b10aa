/*
 * Loads a native library and, only if that succeeds, calls its two native methods and logs their
 * integer results.
 */
package com.prirofen.wndzl.vivo;

import android.util.Log;

/**
 * 如果so文件存放在lib的armeabi文件夹可用loadLibrary(libName),此方法省略路径和后缀名
 * 类名与native方法名由native库按名称绑定
 */
public class a_2 {

    private static final String LIBRARY_NAME = "advalue";

    /**
     * Catches any Throwable, so a missing or unlinkable library yields false rather than a crash.
     */
    public final static boolean loadNativeLibrary() {
        boolean isLoaded;
        try {
            System.loadLibrary(LIBRARY_NAME);
            isLoaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
            isLoaded = false;
        }
        return isLoaded;
    }
    public static void test() {
        if (a_2.loadNativeLibrary()){
            int re = a_2.a("wyXsCIw9YE1NvNvPw");
            Log.e("====>","re:"+re);
            int re2 = a_2.b();
            Log.e("====>","re2:"+re2);
        }
    }
    public static native int a(String input);
    public static native int b();
}
