/*
 * Iterator over an arithmetic long progression that ends when next equals finalElement, so last
 * must be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    public final long finalElement;
    public boolean hasNext;
    public final long step;
    public long next;

    public LongRangeIterator(long first, long last, long step) {
        this.finalElement = last;
        // A step that is not positive counts downward: first 1, last 4, step -1 is empty.
        this.hasNext = step > 0L ? first <= last : first >= last;
        this.step = step;
        if(!this.hasNext) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Trace 10, 4, step -3: returns 10, 7, 4, then hasNext turns false and a further call
        // throws.
        if(value != this.finalElement) {
            this.next = this.step + value;
        }
        else {
            if(!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }
}
