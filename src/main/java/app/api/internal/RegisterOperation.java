/*
 * Registers or unregisters a listener against an ApiContext, with kind fixed by the constructor
 * used: 0 for registration with operation type 3, 1 for unregistration with type 4. Registration
 * invokes the registration's register call and, when the holder has a key, stores the listener in
 * the context's listeners map under that key. Unregistration removes the listener by key and
 * invokes its unregister call, or completes the task with false if nothing was registered.
 * Auto-resolve and required features come from the registration, found through the map when
 * unregistering.
 */
package app.api.internal;

import client.ApiClient;
import common.FeatureInfo;
import model.SerializableModel;
import tasks.CompletionSource;

public final class RegisterOperation extends ListenerRegistrationOperation {

    /**
     * A ListenerRegistration when kind is 0, a HolderKey when kind is 1.
     */
    public final Object target;
    public final int kind;

    /**
     * @param listenerRegistration The registration to add.
     * @param task                 Completed with the result of the registration.
     */
    public RegisterOperation(ListenerRegistration listenerRegistration, CompletionSource task) {
        super(3, task);
        this.kind = 0;
        this.target = listenerRegistration;
    }

    @Override
    public final void performOperation(ApiContext apiContext) {
        switch (kind) {
            case 0: {
                ListenerRegistration listener;
                listener = (ListenerRegistration) target;
                RegistrationResponseApiModel response;
                response = listener.registration;
                ApiClient client;
                client = apiContext.client;
                CompletionSource task;
                task = completionSource;
                ((RemoteCall) ((SerializableModel) response.call).registerCall).invoke(client, task);
                HolderKey key;
                key = listener.registration.holder.key;
                // A listener without a key is still invoked but never tracked, so it cannot later
                // be unregistered by key.
                if (key != null) {
                    apiContext.listeners.put(key, listener);
                }
                return;
            }
            default: {
                ListenerRegistration listener2;
                // Removing before the call means a second unregister with the same key finds
                // nothing and completes the task with false.
                listener2 = (ListenerRegistration) apiContext.listeners.remove((HolderKey) target);
                if (listener2 != null) {
                    ApiClient client;
                    client = apiContext.client;
                    CompletionSource task;
                    task = completionSource;
                    ((RemoteCall) ((SerializableModel) listener2.unregistration.call).unregisterCall).invoke(client, task);
                    // Clearing the key detaches the holder from the now removed map entry.
                    listener2.registration.holder.key = null;
                } else {
                    completionSource.complete(Boolean.FALSE);
                }
                return;
            }
        }
    }

    @Override
    public final boolean shouldAutoResolve(ApiContext apiContext) {
        switch (kind) {
            case 0:
                return ((ListenerRegistration) target).registration.autoResolve;
            default:
                // For unregistration the answer depends on the current map: a key no longer
                // registered gives false here and null features below.
                ListenerRegistration listener = (ListenerRegistration) apiContext.listeners
                        .get((HolderKey) target);
                return listener != null && listener.registration.autoResolve;
        }
    }

    @Override
    public final FeatureInfo[] getRequiredFeatures(ApiContext apiContext) {
        switch (kind) {
            case 0:
                return (FeatureInfo[]) ((ListenerRegistration) target).registration.features;
            default:
                ListenerRegistration listener = (ListenerRegistration) apiContext.listeners
                        .get((HolderKey) target);
                return listener == null ? null : (FeatureInfo[]) listener.registration.features;
        }
    }

    /**
     * Listener operations leave the registry untouched, unlike RemoteCallOperation, which tracks
     * its callback there.
     */
    @Override
    public final void notifyResults(EntryRegistry registry, boolean ok) {}

    /**
     * @param listenerKey The key of the registration to remove.
     * @param task        Completed with the result of the unregistration.
     */
    public RegisterOperation(HolderKey listenerKey, CompletionSource task) {
        super(4, task);
        this.kind = 1;
        this.target = listenerKey;
    }
}
