package com.google.firebase.remoteconfig;

/**
 * Stand-in for Remote Config's exception (com.google.firebase:firebase-config is not served by the
 * registry): a fetch, activation or rollouts failure, with its message.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
