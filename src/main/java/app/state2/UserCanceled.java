/*
 * A State singleton whose equals returns true for any UserCanceled object, even a separately
 * constructed one. A constant hash keeps hashing consistent with that.
 */
package app.state2;

public final class UserCanceled extends State {
    public static final UserCanceled INSTANCE = new UserCanceled();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserCanceled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1508449447;
    }

    @Override
    public final String toString() {
        return "UserCanceled";
    }
}
