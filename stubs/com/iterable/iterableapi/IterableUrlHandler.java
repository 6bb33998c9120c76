package com.iterable.iterableapi;

import android.net.Uri;

/**
 * Stand-in for Iterable's IterableUrlHandler (com.iterable:iterableapi is not served by the
 * registry): the app's handler of a link an Iterable message opens; true when the app handled it.
 */
public interface IterableUrlHandler {
    boolean handleIterableURL(Uri uri, IterableActionContext actionContext);
}
