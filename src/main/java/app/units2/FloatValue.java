package app.units2;

import kotlin.math.MathKt;

/**
 * Wraps a float and splits it once into whole units and thousandths, while equality and hashing
 * use only the raw value.
 */
public final class FloatValue {
    public final float value;

    public final int wholeUnits;
    public final int fraction;

    public FloatValue(float value) {
        this.value = value;
        // The cast truncates toward zero: 2.25 gives 2, and -2.5 gives -2.
        this.wholeUnits = (int) value;
        // Thousandths of the remainder, rounded: 2.25 gives round(0.25*1000) = 250, and -2.5 gives
        // -500. A NaN value makes roundToInt throw.
        this.fraction = MathKt.roundToInt((value - ((float) this.wholeUnits)) * 1000.0f);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue)) {
            return false;
        }
        return Float.compare(this.value, ((FloatValue) obj).value) == 0;
    }
    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
    @Override
    public final String toString() {
        return "Kilogram(value=" + this.value + ")";
    }
}
