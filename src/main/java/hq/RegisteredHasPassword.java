/*
 * Stateless singleton AuthState: equality is by type alone, so any RegisteredHasPassword equals
 * INSTANCE, and hashCode and toString return fixed constants.
 */
package hq;

public final class RegisteredHasPassword
implements AuthState {
    public static final RegisteredHasPassword INSTANCE = new RegisteredHasPassword();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredHasPassword)) {
            return false;
        }
        RegisteredHasPassword registeredHasPassword = (RegisteredHasPassword)other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps the equals contract, since every instance of this type is equal.
        return -1204418951;
    }

    @Override
    public final String toString() {
        return "RegisteredHasPassword";
    }
}
