/*
 * Singleton LaunchState for the CompleteProfile case. Every instance equals every other and shares
 * one constant hash, so comparison by equals or by identity on INSTANCE agree.
 */
package app.subscription;

public final class CompleteProfileState implements LaunchState {
    public static final CompleteProfileState INSTANCE = new CompleteProfileState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteProfileState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats all instances as
        // one value.
        return -183404815;
    }

    @Override
    public final String toString() {
        return "CompleteProfile";
    }
}
