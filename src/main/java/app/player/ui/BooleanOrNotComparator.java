package app.player.ui;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class BooleanOrNotComparator implements SnapshotMutationPolicy {
    // Values count as equivalent unless the old one is false and the new one is true.
    @Override
    public final boolean equivalent(Object a, Object b) {
        // Both arguments must be Booleans; another type throws ClassCastException, null throws
        // NullPointerException.
        return ((Boolean) a).booleanValue() || !((Boolean) b).booleanValue();
    }
}
