/*
 * Iterator over an arithmetic int progression that stops by matching finalElement exactly, so last
 * must be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.finalElement = last;
        // Empty when the step points away from last, e.g. first 5, last 1, step 1; next is then
        // parked at last so nextInt throws at once.
        this.hasNext = step > 0 ? first <= last : first >= last;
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
    public int nextInt() {
        int value = this.next;
        // Trace 1, 5, step 2: returns 1, 3, 5, then hasNext is false and another call throws.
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
