/*
 * Stateless singleton AuthState: equals holds for any RegisteredNoPassword, so comparing with
 * INSTANCE works even for other instances; hashCode and toString are constants.
 */
package hq;

public final class RegisteredNoPassword
implements AuthState {
    public static final RegisteredNoPassword INSTANCE = new RegisteredNoPassword();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredNoPassword)) {
            return false;
        }
        RegisteredNoPassword registeredNoPassword = (RegisteredNoPassword)other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, which treats every instance as equal.
        return -565782568;
    }

    @Override
    public final String toString() {
        return "RegisteredNoPassword";
    }
}
