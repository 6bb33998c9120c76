package com.iterable.iterableapi;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for Iterable's IterableFirebaseMessagingService (com.iterable:iterableapi is not served
 * by the registry): only the static handler the app calls. It shows nothing and reports whether
 * the message is Iterable's (it carries the "itbl" data key).
 */
public class IterableFirebaseMessagingService {
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("itbl");
    }
}
