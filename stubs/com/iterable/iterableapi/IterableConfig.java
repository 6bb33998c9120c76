package com.iterable.iterableapi;

/**
 * Stand-in for Iterable's IterableConfig (com.iterable:iterableapi is not served by the registry):
 * only the members the app reads and its Builder's setters the app calls.
 */
public class IterableConfig {
    public String pushIntegrationName;
    /** Whether the SDK registers the device's push token by itself once a user is set. */
    public boolean autoPushRegistration = true;
    /** The app's handler of the links Iterable's messages open; null: the SDK opens them itself. */
    public IterableUrlHandler urlHandler;

    public static class Builder {
        private final IterableConfig config = new IterableConfig();

        public Builder setPushIntegrationName(String pushIntegrationName) {
            config.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public Builder setAutoPushRegistration(boolean autoPushRegistration) {
            config.autoPushRegistration = autoPushRegistration;
            return this;
        }

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            config.urlHandler = urlHandler;
            return this;
        }

        public IterableConfig build() {
            return config;
        }
    }
}
