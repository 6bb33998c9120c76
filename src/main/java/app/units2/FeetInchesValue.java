/*
 * Holds a height as separate whole feet and inches, with equality over both fields.
 */
package app.units2;

public final class FeetInchesValue {
    public final int feet;
    public final int inches;

    public FeetInchesValue(int feet, int inches) {
        this.feet = feet;
        this.inches = inches;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeetInchesValue)) {
            return false;
        }
        // Feet are compared first, so a pair matches only when both fields are equal.
        if (this.feet != ((FeetInchesValue) obj).feet) {
            return false;
        }
        return this.inches == ((FeetInchesValue) obj).inches;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so that swapped values differ: feet 5 with inches 11 gives 31*5+11 =
        // 166, while feet 11 with inches 5 gives 346.
        return (31 * Integer.hashCode(this.feet)) + Integer.hashCode(this.inches);
    }

    @Override
    public final String toString() {
        return "Feet(feet=" + this.feet + ", inches=" + this.inches + ")";
    }
}
