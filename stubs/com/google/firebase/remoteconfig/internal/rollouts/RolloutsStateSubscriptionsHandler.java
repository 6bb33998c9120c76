package com.google.firebase.remoteconfig.internal.rollouts;

import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's rollouts subscriptions (com.google.firebase:firebase-config is not
 * served by the registry): what its success listener (firebase.rollout.RolloutListener) reads, the
 * factory that turns the activated template into a rollouts state and the executor it publishes on.
 */
public class RolloutsStateSubscriptionsHandler {
    public final RolloutsStateFactory rolloutsStateFactory;
    public final Executor executor;

    public RolloutsStateSubscriptionsHandler(RolloutsStateFactory rolloutsStateFactory, Executor executor) {
        this.rolloutsStateFactory = rolloutsStateFactory;
        this.executor = executor;
    }
}
