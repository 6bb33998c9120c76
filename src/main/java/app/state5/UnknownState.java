/*
 * Stateless ErrorState singleton created at class load. equals is true for any UnknownState, and
 * hashCode is a fixed constant, so all instances act as one value; toString gives Unknown.
 */
package app.state5;

public final class UnknownState implements ErrorState {
    public static final UnknownState INSTANCE;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownState)) {
            return false;
        }
        UnknownState other = (UnknownState) object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -434359667;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    static {
        INSTANCE = new UnknownState();
    }
}
