/*
 * Wraps a float amount as a count measurement; its text form uses the label IntegerPiece, not the
 * class name.
 */
package measure;

import java.lang.StringBuilder;

public final class CountUnit implements MeasurementUnit {
    public final float value;

    public CountUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountUnit)) {
            return false;
        }
        CountUnit other = (CountUnit) o;
        // Equality goes through Float.compare, so two NaN values match while 0.0f and -0.0f do
        // not, in line with hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "IntegerPiece(value=" + value + ")";
    }
}
