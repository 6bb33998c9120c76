/*
 * Length unit whose shared CENTIMETERS instance has factor 1.0 and dimension tag 0. The equals
 * method accepts any Centimeters regardless of its Length, and hashCode returns a fixed constant,
 * so every instance compares and hashes alike.
 */
package app.units3;

import app.units2.Length;

public final class Centimeters extends ScaledUnit {
    public static final Centimeters CENTIMETERS = new Centimeters(new Length(1.0f), 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Centimeters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1300003083;
    }

    @Override
    public final String toString() {
        return "Centimeters";
    }

    public Centimeters(Length length, int dimension) {
        super(length, dimension);
    }
}
