/*
 * Stateless singleton variant: equals accepts any Thanks instance, and toString returns its name.
 */
package app.state6;

public final class Thanks extends CheckRegistrationEmailResponseApiModel {
    public static final Thanks instance = new Thanks();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Thanks;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every Thanks as equal.
        return -1051829102;
    }

    @Override
    public final String toString() {
        return "Thanks";
    }
}
