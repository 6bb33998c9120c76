/*
 * Length unit with tag 0 whose INCHES constant wraps 2.54, one inch in centimeters given
 * CENTIMETERS at 1.0. Twelve inches give 30.48, which matches FEET. All Inches are equal and share
 * one constant hash.
 */
package app.units3;

import app.units2.Length;

public final class Inches extends ScaledUnit {
    public static final Inches INCHES = new Inches(new Length(2.54f), 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Inches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1610142286;
    }

    @Override
    public final String toString() {
        return "Inches";
    }

    public Inches(Length length, int dimension) {
        super(length, dimension);
    }
}
