package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import startup.ContextProvider;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the
 * registry). Only the members the app calls: getInstance, setDefaultsAsync (a map or an XML
 * resource of entry/key/value elements, read through the application context), fetchAndActivate
 * and the typed lookups. There is no Firebase project: a fetch activates what a test published
 * with {@link #publish} (the console's template), nothing otherwise. A lookup reads the active
 * value, else the default set, else Firebase's own static defaults ("", false, 0).
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the defaults with these, as strings. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of the XML resource (entry, key, value elements). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser xml = ContextProvider.INSTANCE.getContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = xml.getText();
                    if (tag.equals("value")) value = xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (xml.getName().equals("entry") && key != null && value != null) values.put(key, value);
                    if (xml.getName().equals("entry")) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    /** Test's call: the values the next fetch activates, as a published template would hold them. */
    public synchronized void publish(Map<String, Object> values) {
        published.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            published.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Completes with true when the fetch activated values that differ from the active ones. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !activeValues.equals(published);
        activeValues.clear();
        activeValues.putAll(published);
        return Tasks.forResult(changed);
    }

    private synchronized String lookup(String key) {
        String value = activeValues.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = lookup(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(lookup(key));
    }

    public long getLong(String key) {
        String value = lookup(key);
        return value != null ? Long.parseLong(value) : 0L;
    }

    /** The key's value as the typed lookups read it, for a reader that picks its type later. */
    public FirebaseRemoteConfigValue getValue(String key) {
        return () -> getString(key);
    }
}
