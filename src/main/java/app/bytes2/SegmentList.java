/*
 * Presents an array of ByteString segments as a read-only random-access list, keeping a parallel
 * int array of end offsets beside it. The list's size is the segment count, and lookups by element
 * reject anything that is not a ByteString before the inherited scan runs.
 */
package app.bytes2;

import okio.ByteString;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class SegmentList extends AbstractList implements RandomAccess {
    public static final int ZERO;
    public final int[] endOffsets;
    public final ByteString[] segments;

    static {
        ZERO = 0;
    }

    /**
     * Both arrays are stored as given, and their lengths are not checked against each other.
     */
    public SegmentList(ByteString[] segments, int[] endOffsets) {
        this.segments = segments;
        this.endOffsets = endOffsets;
    }

    public int getSize() {
        return this.segments.length;
    }

    /**
     * A non-ByteString element, including null, yields false here and -1 from the two index
     * methods, without any scan.
     */
    public boolean contains(Object element) {
        if (element instanceof ByteString) {
            return super.contains((ByteString) element);
        }
        return false;
    }

    public Object get(int index) {
        return this.segments[index];
    }

    public int indexOf(Object element) {
        if (element instanceof ByteString) {
            return super.indexOf((ByteString) element);
        }
        return -1;
    }

    public int lastIndexOf(Object element) {
        if (element instanceof ByteString) {
            return super.lastIndexOf((ByteString) element);
        }
        return -1;
    }
}
