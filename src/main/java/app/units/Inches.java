/*
 * Wraps a double as an inches value with equality and hashing based on Double.compare and
 * Double.hashCode.
 */
package app.units;

public final class Inches {
    public final double value;

    public Inches(double value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Inches) {
            // NaN equals NaN here, while 0.0 and -0.0 are unequal, matching Double.hashCode.
            return Double.compare(this.value, ((Inches) obj).value) == 0;
        }

        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return "Inches(value=" + this.value + ")";
    }
}
