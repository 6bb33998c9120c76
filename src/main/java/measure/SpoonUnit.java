/*
 * Wraps a float amount tagged as a spoon measurement, compared by value and printed as
 * "Spoon(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class SpoonUnit implements MeasurementUnit {
    public final float value;

    public SpoonUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpoonUnit)) {
            return false;
        }
        SpoonUnit other = (SpoonUnit) o;
        // Equality relies on Float.compare, so NaN matches NaN and 0.0f does not match -0.0f, in
        // step with hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Spoon(value=" + value + ")";
    }
}
