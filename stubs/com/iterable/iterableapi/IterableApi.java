package com.iterable.iterableapi;

import android.content.Context;

/**
 * Stand-in for Iterable's IterableApi (com.iterable:iterableapi is not served by the registry).
 * Only the members the app calls. It keeps the context, key, user and device token it is given,
 * reports success to the handlers, and sends nothing over the network.
 */
public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context applicationContext;
    private String apiKey;
    private String userId;
    private String email;
    private String deviceToken;
    private String authToken;
    private final java.util.HashMap<String, String> deviceAttributes = new java.util.HashMap<>();

    public final IterableConfig config = new IterableConfig();

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getAuthToken() {
        return authToken;
    }

    public java.util.HashMap<String, String> getDeviceAttributes() {
        return deviceAttributes;
    }

    public Context getMainActivityContext() {
        return applicationContext;
    }

    public void setUserId(String userId, IterableHelper.SuccessHandler successHandler,
                          IterableHelper.FailureHandler failureHandler) {
        this.userId = userId;
        if (successHandler != null) {
            successHandler.onSuccess(new org.json.JSONObject());
        }
    }

    public void track(String eventName, org.json.JSONObject dataFields) {
    }

    public void registerDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void registerDeviceToken(String email, String userId, String authToken, String applicationName,
                                    String deviceToken, java.util.HashMap<String, String> deviceAttributes) {
        this.deviceToken = deviceToken;
    }
}
