package com.iterable.iterableapi;

import android.content.Context;

/**
 * Stand-in for Iterable's IterableApi (com.iterable:iterableapi is not served by the registry).
 * Only the members the app calls. It keeps the context, key, config, user and device token it is
 * given, whether the device's pushes are enabled, the payload of the push last opened, the events
 * tracked and the user's data fields, reports success to the handlers, and sends nothing over the
 * network.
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

    public IterableConfig config = new IterableConfig();

    /** Whether the device's pushes are enabled for the user: a registered token enables them, a disable registration turns them off. */
    private boolean pushEnabled;

    /** The data of the push the person opened last (IterableTrampolineActivity sets it). */
    private android.os.Bundle payloadData;

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey) {
        initialize(context, apiKey, null);
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig();
    }

    /** True once a user (an e-mail or a user id) is set, as Iterable's SDK checks before a user's request. */
    public boolean isInitialized() {
        return email != null || userId != null;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    void applyPushRegistration(IterablePushRegistrationData registration) {
        pushEnabled = registration.pushRegistrationAction == IterablePushRegistrationData.PushRegistrationAction.ENABLE;
    }

    public android.os.Bundle getPayloadData() {
        return payloadData;
    }

    void setPayloadData(android.os.Bundle payloadData) {
        this.payloadData = payloadData;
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

    /** The handlers setUserId was given, which the device registration that follows answers too, as Iterable's SDK does. */
    private IterableHelper.SuccessHandler setUserSuccessHandler;

    public void setUserId(String userId, IterableHelper.SuccessHandler successHandler,
                          IterableHelper.FailureHandler failureHandler) {
        this.userId = userId;
        setUserSuccessHandler = successHandler;
        if (successHandler != null) {
            successHandler.onSuccess(new org.json.JSONObject());
        }
    }

    /** The events tracked so far, oldest first: each its name and data fields. */
    public final java.util.List<java.util.Map.Entry<String, org.json.JSONObject>> trackedEvents =
        java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** The user's data fields as updated so far: a field sent again replaces the one kept. */
    public final org.json.JSONObject userDataFields = new org.json.JSONObject();

    public void track(String eventName, org.json.JSONObject dataFields) {
        trackedEvents.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName, dataFields));
    }

    public synchronized void updateUser(org.json.JSONObject dataFields) throws org.json.JSONException {
        java.util.Iterator<String> keys = dataFields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            userDataFields.put(key, dataFields.opt(key));
        }
    }

    public void registerDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        pushEnabled = true;
    }

    public void registerDeviceToken(String email, String userId, String authToken, String applicationName,
                                    String deviceToken, java.util.HashMap<String, String> deviceAttributes) {
        this.deviceToken = deviceToken;
        pushEnabled = true;
        if (setUserSuccessHandler != null) {
            setUserSuccessHandler.onSuccess(new org.json.JSONObject());
        }
    }
}
