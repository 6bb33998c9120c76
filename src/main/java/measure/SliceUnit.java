/*
 * Wraps a float amount tagged as a slice measurement; the text form uses the plural label
 * "Slices(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class SliceUnit implements MeasurementUnit {
    public final float value;

    public SliceUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SliceUnit)) {
            return false;
        }
        SliceUnit other = (SliceUnit) o;
        // Float.compare gives NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Slices(value=" + value + ")";
    }
}
