/*
 * Mass unit with tag 1 whose KILOGRAMS constant wraps 1000.0 against GRAMS at 1.0, so a kilogram
 * carries a factor of a thousand grams. The equals method ignores the Length, and every instance
 * shares one fixed hash.
 */
package app.units3;

import app.units2.Length;

public final class Kilograms extends ScaledUnit {
    public static final Kilograms KILOGRAMS = new Kilograms(new Length(1000.0f), 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Kilograms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2124375475;
    }

    @Override
    public final String toString() {
        return "Kilograms";
    }

    public Kilograms(Length length, int dimension) {
        super(length, dimension);
    }
}
