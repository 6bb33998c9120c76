/*
 * Mass unit with tag 1; OUNCES wraps 28.3495, the grams in an ounce given GRAMS at 1.0. Sixteen
 * ounces give 453.592, which matches POUNDS. Equality ignores the Length and the hash is constant.
 */
package app.units3;

import app.units2.Length;

public final class Ounces extends ScaledUnit {
    public static final Ounces OUNCES = new Ounces(new Length(28.3495f), 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ounces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1095978095;
    }

    @Override
    public final String toString() {
        return "Ounces";
    }

    public Ounces(Length length, int dimension) {
        super(length, dimension);
    }
}
