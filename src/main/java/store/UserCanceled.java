package store;

/**
 * Singleton Ended state held in INSTANCE. Equality goes by type alone, and the hash code and
 * string name are fixed constants.
 */
public final class UserCanceled extends Ended {
    public static final UserCanceled INSTANCE = new UserCanceled();

    @Override
    public final boolean equals(Object other) {
        // Same instance or any other UserCanceled instance counts as equal; all other objects do
        // not.
        if (this != other) {
            return (other instanceof UserCanceled) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -739652849;
    }

    @Override
    public final String toString() {
        return "UserCanceled";
    }
}
