/*
 * Wraps a double as a value with equality and hashing defined by the double itself.
 */
package app.units;

public final class Centimeters {
    public final double value;

    public Centimeters(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Centimeters) {
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0; Double.hashCode
            // follows the same rule, so hashing agrees with equals.
            return Double.compare(this.value, ((Centimeters) obj).value) == 0;
        }

        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return "Centimeters(value=" + this.value + ")";
    }
}
