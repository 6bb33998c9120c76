/*
 * Wraps a float amount tagged as a cup measurement, compared by value and printed as
 * "Cup(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class CupUnit implements MeasurementUnit {
    public final float value;

    public CupUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CupUnit)) {
            return false;
        }
        CupUnit other = (CupUnit) o;
        // Float.compare makes NaN equal to itself and keeps 0.0f apart from -0.0f, consistent with
        // Float.hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Cup(value=" + value + ")";
    }
}
