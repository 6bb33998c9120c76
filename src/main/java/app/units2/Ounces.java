/*
 * Wraps one float ounce value, with equality and hashing based on that value.
 */
package app.units2;

public final class Ounces extends CursorUtil {
    public final float value;

    public Ounces(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ounces)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and separates 0.0f from -0.0f, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.value, ((Ounces) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString()  {
        return "Ounces(value=" + this.value + ")";
    }

}
