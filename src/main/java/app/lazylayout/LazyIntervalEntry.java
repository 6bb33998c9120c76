/*
 * One contiguous run in an interval list: size items starting at startIndex, all produced by the
 * same content provider.
 */
package app.lazylayout;

public final class LazyIntervalEntry {
    public final int startIndex;
    public final int size;
    public final Object item;

    public LazyIntervalEntry(int startIndex, int size, LazyItemKeyProvider item) {
        this.startIndex = startIndex;
        this.size = size;
        this.item = item;

        // Rejects negative starts and empty runs, so every entry covers at least one valid index.
        if (startIndex < 0) {
            String message = "startIndex should be >= 0, but was " + startIndex;
            throw new IllegalArgumentException(message.toString());
        }

        if (size <= 0) {
            String message = "size should be >0, but was " + size;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
