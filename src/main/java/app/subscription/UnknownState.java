/*
 * Singleton LaunchState printed as Unknown. Every instance equals every other and returns the same
 * fixed hash, so INSTANCE suffices.
 */
package app.subscription;

public final class UnknownState implements LaunchState {
    public static final UnknownState INSTANCE = new UnknownState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1964202485;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
