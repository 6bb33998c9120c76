package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import java.util.HashSet;

/**
 * Stand-in for Remote Config's rollouts state factory (com.google.firebase:firebase-config is not
 * served by the registry): the rollouts state of an activated template is the set of its
 * assignments.
 */
public class RolloutsStateFactory {
    public RolloutsState getActiveRolloutsState(ConfigContainer configContainer) throws FirebaseRemoteConfigException {
        return RolloutsState.create(new HashSet<>(configContainer.getRolloutAssignments()));
    }
}
