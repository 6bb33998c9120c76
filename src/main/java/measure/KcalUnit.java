/*
 * Wraps a float amount as an energy measurement; equality and hashing go by value, and the text
 * form reads "Energy(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class KcalUnit implements MeasurementUnit {
    public final float value;

    public KcalUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KcalUnit)) {
            return false;
        }
        KcalUnit other = (KcalUnit) o;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, matching
        // Float.hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Energy(value=" + value + ")";
    }
}
