/*
 * Wraps a whole number of millilitres, with equality on that int.
 */
package app.units2;

public final class Milliliters extends RoomDatabaseFactory {

    public final int value;

    public Milliliters(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Milliliters)) {
            return false;
        }
        return this.value == ((Milliliters) obj).value;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, so Milliliters(250) hashes to 250, consistent with
        // equals.
        return this.value;
    }

    @Override
    public final String toString() {
        return "Milliliters(value=" + this.value + ")";
    }
}
