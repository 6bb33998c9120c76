/*
 * Wraps a float amount tagged as a tablespoon measurement, kept separate from SpoonUnit, and
 * printed as "TableSpoon(value=...)".
 */
package measure;

import java.lang.StringBuilder;

public final class TableSpoonUnit implements MeasurementUnit {
    public final float value;

    public TableSpoonUnit(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableSpoonUnit)) {
            return false;
        }
        TableSpoonUnit other = (TableSpoonUnit) o;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which agrees with
        // Float.hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "TableSpoon(value=" + value + ")";
    }
}
