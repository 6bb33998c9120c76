/*
 * Singleton LaunchState printed as Home. Any two instances are equal and hash alike, so INSTANCE
 * is the only value needed.
 */
package app.subscription;

public final class HomeState implements LaunchState {
    public static final HomeState INSTANCE = new HomeState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1769129282;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
