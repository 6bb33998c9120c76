package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterablePushRegistrationData (com.iterable:iterableapi is not served by
 * the registry): a request to enable or disable the device's pushes for a user.
 */
public class IterablePushRegistrationData {
    public enum PushRegistrationAction {
        ENABLE,
        DISABLE,
    }

    public final String email;
    public final String userId;
    public final String authToken;
    public final String pushIntegrationName;
    public final PushRegistrationAction pushRegistrationAction;

    public IterablePushRegistrationData(String email, String userId, String authToken, String pushIntegrationName,
                                        PushRegistrationAction pushRegistrationAction) {
        this.email = email;
        this.userId = userId;
        this.authToken = authToken;
        this.pushIntegrationName = pushIntegrationName;
        this.pushRegistrationAction = pushRegistrationAction;
    }
}
