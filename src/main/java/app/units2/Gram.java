/*
 * Wraps one float gram value, with equality and hashing based on that value.
 */
package app.units2;

public final class Gram extends CursorUtil {
    public final float value;

    public Gram(float value2) {
        this.value = value2;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gram)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and separates 0.0f from -0.0f, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.value, ((Gram) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Gram(value=" + this.value + ")";
    }


}
