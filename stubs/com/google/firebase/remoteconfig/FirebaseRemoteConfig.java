package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the
 * registry). Only the members the app calls: getInstance, fetchAndActivate and the typed lookups.
 * There is no Firebase project to fetch from, so a fetch activates nothing new; the lookups read the
 * active values, with Firebase's own static defaults ("", false, 0) for a key that has none.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Completes with true when fetched values were activated: never here, nothing is fetched. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(activeValues.get(key));
    }

    public long getLong(String key) {
        String value = activeValues.get(key);
        return value != null ? Long.parseLong(value) : 0L;
    }
}
