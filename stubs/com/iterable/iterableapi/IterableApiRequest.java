package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableApiRequest (com.iterable:iterableapi is not served by the
 * registry): one request to Iterable's API, as data.
 */
public class IterableApiRequest {
    public final String apiKey;
    public final String resourcePath;
    public final JSONObject json;
    public final String requestType;
    public final String authToken;
    public final IterableHelper.IterableActionHandler legacyCallback;

    public IterableApiRequest(String apiKey, String resourcePath, JSONObject json, String requestType,
                              String authToken, IterableHelper.IterableActionHandler legacyCallback) {
        this.apiKey = apiKey;
        this.resourcePath = resourcePath;
        this.json = json;
        this.requestType = requestType;
        this.authToken = authToken;
        this.legacyCallback = legacyCallback;
    }
}
