package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableEmbeddedMessage (com.iterable:iterableapi is not served by the
 * registry): one embedded message, kept as its JSON.
 */
public class IterableEmbeddedMessage {
    public final JSONObject json;

    public IterableEmbeddedMessage(JSONObject json) {
        this.json = json;
    }
}
