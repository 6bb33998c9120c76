/*
 * Key whose equality depends only on the int value. hashCode hashes a fixed array in which value
 * is the only element that varies, so keys that are equal always hash alike.
 */
package app.cast2;

import java.util.Arrays;

public final class ValueKey {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        ValueKey valueKey = (ValueKey) obj;
        valueKey.getClass();
        return this.value == valueKey.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(0), Integer.valueOf(this.value), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Boolean.FALSE});
    }
}
