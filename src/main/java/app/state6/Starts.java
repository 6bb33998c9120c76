/*
 * Stateless singleton variant: equals accepts any Starts instance, and toString returns its name.
 */
package app.state6;

public final class Starts extends CheckRegistrationEmailResponseApiModel {
    public static final Starts instance = new Starts();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Starts;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every Starts as equal.
        return -1069371878;
    }

    @Override
    public final String toString() {
        return "Starts";
    }
}
