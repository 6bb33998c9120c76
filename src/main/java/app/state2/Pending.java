/*
 * A State singleton whose equals accepts any Pending instance, so even separately created ones
 * compare equal. A fixed hash keeps that consistent with equals.
 */
package app.state2;

public final class Pending extends State {
    public static final Pending INSTANCE = new Pending();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pending)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 681548948;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
