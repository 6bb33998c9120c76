package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the
 * registry). Only the members the app calls: getInstance, setDefaultsAsync, fetchAndActivate and the typed lookups.
 * There is no Firebase project to fetch from, so a fetch activates nothing new; the lookups read the
 * defaults set, with Firebase's own static defaults ("", false, 0) for a key that has none.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the values a key has while no fetched value is active (all of them here), as strings;
     * a key set again takes the new value.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            activeValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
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
