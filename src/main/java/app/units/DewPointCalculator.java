/*
 * Value type for an amount printed as Ounces. It converts to grams, and splits the amount into
 * whole pounds plus tenths of a pound, both rounded to the nearest tenth.
 */
package app.units;

import kotlin.math.MathKt;

public final class DewPointCalculator {
    public final double value;

    public DewPointCalculator(double value) {
        this.value = value;
    }

    public static DewPointResult toGrams(DewPointCalculator ounces) {
        // 28.349523125 grams per ounce; for example 2 gives 56.69904625.
        double grams = ounces.value * 28.349523125;

        // Clamp into [0, Integer.MAX_VALUE]; NaN passes through unchanged.
        if (grams < 0) {
            grams = 0;
        } else if (grams > Integer.MAX_VALUE) {
            grams = Integer.MAX_VALUE;
        }

        return new DewPointResult(grams);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof DewPointCalculator) {
            return Double.compare(this.value, ((DewPointCalculator) obj).value) == 0;
        }

        return false;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final int poundTenths() {
        // Divides by 16, rounds to a tenth with Math.rint (half to even) and keeps the fractional
        // part as tenths. For example 24 gives 1.5 and then 5, while 20 gives 1.25, then 12.5,
        // which rint rounds to 12, so 2.
        double roundedPounds = (Math.rint((this.value / 16) * 10.0) / 10.0) % 1.0;

        // Negative inputs keep their sign through %, so -24 gives -5. Kotlin's roundToInt throws
        // for NaN.
        return MathKt.roundToInt(roundedPounds * 10);
    }

    public final int wholePounds() {
        // Uses the same tenth rounding as poundTenths, then truncates toward zero; 24 gives 1 and
        // -24 gives -1.
        return (int) (Math.rint((this.value / 16) * 10.0) / 10.0);
    }

    public final String toString() {
        return "Ounces(value=" + this.value + ")";
    }
}
