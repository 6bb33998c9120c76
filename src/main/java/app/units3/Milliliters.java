/*
 * Volume unit using the tagless ScaledUnit constructor; MILLILITERS wraps 1.0 as the base for
 * FLUID_OUNCES. Any Milliliters equals any other regardless of Length, and hashCode always returns
 * the same constant.
 */
package app.units3;

import app.units2.Length;

public final class Milliliters extends ScaledUnit {
    public static final Milliliters MILLILITERS = new Milliliters(new Length(1.0f));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Milliliters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -299792998;
    }

    @Override
    public final String toString() {
        return "Milliliters";
    }

    public Milliliters(Length length) {
        super(length);
    }
}
