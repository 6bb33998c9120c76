/*
 * Stateless singleton AuthState compared by type alone; any instance equals INSTANCE.
 */
package hq;

public final class RegistrationResponse
implements AuthState {
    public static final RegistrationResponse INSTANCE = new RegistrationResponse();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationResponse)) {
            return false;
        }
        RegistrationResponse registrationResponse = (RegistrationResponse)other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with type-only equality.
        return -1824937285;
    }

    @Override
    public final String toString() {
        // Reports NotRegistered, not the class name, so logs and debug output show that label.
        return "NotRegistered";
    }
}
