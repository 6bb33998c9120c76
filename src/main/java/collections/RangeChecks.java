/*
 * Bounds check for an exclusive end index of a range.
 */
package collections;

import app.support2.CollectionUtils;

public class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size is accepted and only larger values throw. For example, toIndex 5
        // with size 4 fails, and negative values are not checked here.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(CollectionUtils.concatMixed("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }
}
