package store;

/**
 * Singleton Ended state held in INSTANCE. Any two Pending values compare equal, and the hash code
 * and name are fixed.
 */
public final class Pending extends Ended {
    public static final Pending INSTANCE = new Pending();

    @Override
    public final boolean equals(Object other) {
        // Same instance or any other Pending instance counts as equal; all other objects do not.
        if (this != other) {
            return (other instanceof Pending) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -231371476;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
