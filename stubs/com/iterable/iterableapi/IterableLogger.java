package com.iterable.iterableapi;

import android.util.Log;

/**
 * Stand-in for Iterable's IterableLogger (com.iterable:iterableapi is not served by the registry):
 * the three levels the app calls, written to Android's log.
 */
public class IterableLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
