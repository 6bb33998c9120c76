package app.subscriptions5;

/**
 * Marks the remote source of the user's subscriptions (SubscriptionsRemoteClient holds the API).
 */
public interface SubscriptionsRemoteSource {
}
