package com.iterable.iterableapi;

import android.content.Context;

/**
 * Stand-in for Iterable's IterableApi (com.iterable:iterableapi is not served by the registry).
 * Only the members the app calls. It keeps the context and key it is given and sends nothing.
 */
public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context context;
    private String apiKey;

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
    }

    public boolean isInitialized() {
        return apiKey != null;
    }
}
