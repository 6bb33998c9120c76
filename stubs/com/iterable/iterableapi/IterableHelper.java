package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * Stand-in for Iterable's IterableHelper (com.iterable:iterableapi is not served by the registry):
 * only the two request callbacks the app implements.
 */
public class IterableHelper {
    public interface SuccessHandler {
        void onSuccess(JSONObject data);
    }

    public interface FailureHandler {
        void onFailure(String reason, JSONObject data);
    }

    public interface IterableActionHandler {
        void execute(String data);
    }
}
