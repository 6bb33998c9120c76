package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's value (firebase-config is not served): one key's value,
 * read as a string, as FirebaseRemoteConfig's getString reads it. Only the member the app calls.
 */
public interface FirebaseRemoteConfigValue {
    String asString();
}
