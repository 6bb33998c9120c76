/*
 * Wraps one float pound value, with equality and hashing based on that value.
 */
package app.units2;

public final class Lb {
    public final float value;

    public Lb(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lb)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and separates 0.0f from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.value, ((Lb) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }


    @Override
    public final java.lang.String toString() {
        return "Lb(value=" + this.value + ")";
    }
}
