/*
 * Wraps one float centimetre value, with equality and hashing based on that value.
 */
package app.units2;

public final class Centimeters extends ComposableLambdas {
    public final float value;

    public Centimeters(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Centimeters)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in a way == would not.
        return Float.compare(this.value, ((Centimeters) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Centimeters(value=" + this.value + ")";
    }
}
