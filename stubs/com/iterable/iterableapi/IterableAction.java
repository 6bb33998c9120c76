package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableAction (com.iterable:iterableapi is not served by the registry):
 * an action of a message, read from its JSON ({"type": "openUrl", "data": link}).
 */
public class IterableAction {
    public static final String ACTION_TYPE_OPEN_URL = "openUrl";

    private final JSONObject config;

    private IterableAction(JSONObject config) {
        this.config = config;
    }

    /** The action the JSON object describes; null for none. */
    public static IterableAction from(JSONObject config) {
        return config != null ? new IterableAction(config) : null;
    }

    public String getType() {
        return config.optString("type", null);
    }

    public String getData() {
        return config.optString("data", null);
    }

    public boolean isOfType(String type) {
        return type.equals(getType());
    }
}
