/*
 * Append-only list of item intervals that maps a global item index to the interval holding it.
 * Each new interval starts where the previous one ended, so entries stay sorted and gap-free,
 * which is what IntervalSearch.findIndex relies on in get. The last interval found is cached, so
 * repeated lookups inside one interval skip the search.
 */
package app.lazylayout;

import app.coach.CoachLayout;
import app.collection.ObjectVector;
import app.search.IntervalSearch;

import unnamed.StaticHelpers;

public final class MutableIntervalList implements IntervalList {

    public final ObjectVector intervals = new ObjectVector(new LazyIntervalEntry[16]);
    public int size;
    public LazyIntervalEntry lastInterval;

    public final void addInterval(int size, LazyItemKeyProvider content) {
        if (size < 0) {
            String message = StaticHelpers.concatInt("size should be >=0, but was ", size);
            throw new IllegalArgumentException(message.toString());
        }

        // Size 0 is skipped here because LazyIntervalEntry would reject it.
        if (size == 0) {
            return;
        }

        // For example, adding sizes 3 then 5 gives entries starting at 0 and 3, and size becomes
        // 8.
        LazyIntervalEntry entry = new LazyIntervalEntry(this.size, size, content);
        this.size += size;
        this.intervals.add(entry);
    }

    public final LazyIntervalEntry get(int index) {
        this.checkIndex(index);

        LazyIntervalEntry lastInterval = this.lastInterval;
        if (lastInterval != null) {
            int size = lastInterval.size;
            int startIndex = lastInterval.startIndex;
            // Hit when startIndex <= index < startIndex + size. With a cached entry covering 3..7,
            // a lookup of 5 returns it without searching.
            if (index < size + startIndex && startIndex <= index) {
                return lastInterval;
            }
        }

        final ObjectVector intervals = this.intervals;
        int position = IntervalSearch.findIndex(index, intervals);
        lastInterval = (LazyIntervalEntry) intervals.content[position];
        this.lastInterval = lastInterval;
        return lastInterval;
    }

    public final void checkIndex(int index) {
        // Valid indices are 0..size-1. Before any interval is added size is 0, so every index
        // throws.
        if (index < 0 || index >= this.size) {
            StringBuilder message = CoachLayout.newBuilder("Index ", index, ", size ");
            message.append(this.size);
            throw new IndexOutOfBoundsException(message.toString());
        }
    }
}
