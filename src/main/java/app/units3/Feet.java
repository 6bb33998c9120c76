/*
 * Length unit whose FEET constant wraps 30.48, the number of centimeters in a foot when
 * CENTIMETERS uses 1.0, with tag 0. Any two Feet are equal and share one fixed hash, whatever
 * Length they hold.
 */
package app.units3;

import app.units2.Length;

public final class Feet extends ScaledUnit {
    public static final Feet FEET = new Feet(new Length(30.48f), 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -726913276;
    }

    @Override
    public final String toString() {
        return "Feet";
    }

    public Feet(Length length, int dimension) {
        super(length, dimension);
    }
}
