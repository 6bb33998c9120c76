package app.net;

/**
 * The store client as the dependency graph hands it out (BillingClientWrapper is bound under this
 * type and ListenerMarker); it declares nothing beyond StoreClient.
 */
public interface NetMarker extends app.store.StoreClient {
}
