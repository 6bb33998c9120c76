package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import java.util.Set;

/**
 * Stand-in for Remote Config's activated template (com.google.firebase:firebase-config is not
 * served by the registry): only the rollouts it assigns, which RolloutsStateFactory reads.
 */
public class ConfigContainer {
    private final Set<RolloutAssignment> rolloutAssignments;

    public ConfigContainer(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public Set<RolloutAssignment> getRolloutAssignments() {
        return rolloutAssignments;
    }
}
