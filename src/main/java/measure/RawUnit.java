/*
 * Wraps a float amount whose unit is not otherwise named; it compares by value and prints as
 * "Unknown(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class RawUnit implements MeasurementUnit {
    public final float value;

    public RawUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawUnit)) {
            return false;
        }
        RawUnit other = (RawUnit) o;
        // Using Float.compare, NaN equals NaN and 0.0f is unequal to -0.0f, consistent with the
        // hash below.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Unknown(value=" + value + ")";
    }
}
