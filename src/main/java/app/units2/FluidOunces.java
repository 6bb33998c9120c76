/*
 * Wraps one float fluid-ounce value, with equality and hashing based on that value.
 */
package app.units2;

public final class FluidOunces extends RoomDatabaseFactory {
    public final float value;

    public FluidOunces(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FluidOunces)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and separates 0.0f from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.value, ((FluidOunces) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FluidOunces(value=" + this.value + ")";
    }

}
