/*
 * Value type for an amount printed as Grams. It converts to ounces and to kilograms, and gives the
 * tenths digit of the kilogram amount rounded to a tenth.
 */
package app.units;

import kotlin.math.MathKt;

public final class DewPointResult {
    public final double value;

    public static DewPointCalculator toOunces(DewPointResult grams) {
        // Reverses the ounce-to-gram factor, so 56.69904625 gives about 2.
        double ounces = grams.value / 28.349523125;

        // Clamp into [0, Integer.MAX_VALUE]; NaN passes through unchanged.
        if (ounces < 0) {
            ounces = 0;
        } else if (ounces > Integer.MAX_VALUE) {
            ounces = Integer.MAX_VALUE;
        }

        return new DewPointCalculator(ounces);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof DewPointResult) {
            return Double.compare(this.value, ((DewPointResult) obj).value) == 0;
        }

        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final float toKilograms() {
        // Plain division with no rounding, narrowed to float.
        return (float) (this.value / 1000);
    }

    public final int tenthsOfGram() {
        // Despite the name, works in kilograms: 1250 gives 1.25, then 12.5, which rint rounds to
        // 12, then 1.2, and the tenths digit is 2. A result like 1.9999999999999996 comes out as 2
        // through roundToInt.
        double roundedTenths = (Math.rint((this.value / 1000) * 10.0) / 10.0) % 1.0;

        return MathKt.roundToInt(roundedTenths * 10);
    }

    public final String toString() {
        return "Grams(value=" + this.value + ")";
    }

    public DewPointResult(double value) {
        this.value = value;
    }
}
