package com.iterable.iterableapi;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Iterable's IterableRequestTask (com.iterable:iterableapi is not served by the
 * registry): executing a request sends nothing.
 */
public class IterableRequestTask {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(IterableApiRequest... requests) {
    }
}
