/*
 * Mass unit with tag 1; POUNDS wraps 453.592, the grams in a pound against GRAMS at 1.0, which is
 * 16 times the OUNCES factor. Any two Pounds are equal and share one constant hash.
 */
package app.units3;

import app.units2.Length;

public final class Pounds extends ScaledUnit {
    public static final Pounds POUNDS = new Pounds(new Length(453.592f), 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1072670993;
    }

    @Override
    public final String toString() {
        return "Pounds";
    }

    public Pounds(Length length, int dimension) {
        super(length, dimension);
    }
}
