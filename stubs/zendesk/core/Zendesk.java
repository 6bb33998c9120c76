package zendesk.core;

import android.content.Context;

/**
 * Stand-in for Zendesk's core SDK (zendesk.core, not served by any registry): only the members the
 * app calls. It keeps the account it is initialised with and the user's identity; the tickets go
 * to zendesk.support.Support's stand-in, which keeps them on this device.
 */
public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    /** Throws IllegalArgumentException when the account's url, application id or client id is blank. */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        if (isBlank(zendeskUrl) || isBlank(applicationId) || isBlank(oauthClientId)) {
            throw new IllegalArgumentException("Zendesk needs a url, an application id and an oauth client id");
        }
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
