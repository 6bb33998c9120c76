/*
 * Volume unit built with the one-argument ScaledUnit constructor, so it has no dimension tag.
 * FLUID_OUNCES wraps 29.5735, the milliliters in a fluid ounce against MILLILITERS at 1.0. Any two
 * instances are equal and share one constant hash.
 */
package app.units3;

import app.units2.Length;

public final class FluidOunces extends ScaledUnit {
    public static final FluidOunces FLUID_OUNCES = new FluidOunces(new Length(29.5735f));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FluidOunces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2116811409;
    }

    @Override
    public final String toString() {
        return "FluidOunces";
    }

    public FluidOunces(Length length) {
        super(length);
    }
}
