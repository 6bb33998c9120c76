/*
 * Mass unit with tag 1; GRAMS wraps the factor 1.0, the base that the KILOGRAMS, OUNCES and POUNDS
 * factors are measured against. The equals method ignores the Length, so all Grams are equal and
 * hash to one constant.
 */
package app.units3;

import app.units2.Length;

public final class Grams extends ScaledUnit {
    public static final Grams GRAMS = new Grams(new Length(1.0f), 1);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Grams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1896818804;
    }

    @Override
    public final String toString() {
        return "Grams";
    }

    public Grams(Length length, int dimension) {
        super(length, dimension);
    }
}
