/*
 * Base iterator that produces elements lazily. Subclasses implement computeNext, which either
 * stores nextValue and sets state to 1, or sets state to 2 when no elements remain. The state
 * values used here are 0 (nothing computed), 1 (a value is ready), 2 (done) and 3 (computing, or
 * computeNext did not settle).
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIterator implements Iterator, KMappedMarker {
    public int state;
    public Object nextValue;

    /**
     * Must set state to 1 with nextValue filled in, or set it to 2. Leaving state at 3 makes later
     * hasNext calls throw.
     */
    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int state = this.state;
        boolean result = false;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
                }
                return result;
            }
        } else {
            // State is set to 3 before computeNext runs, so an exception from computeNext leaves
            // the iterator in the failed state.
            this.state = 3;
            computeNext();
            if (this.state != 1) {
                return result;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        int state = this.state;
        if (state == 1) {
            this.state = 0;
            return nextValue;
        }
        // From state 0 or 3, next computes directly. From state 2 it goes straight to
        // NoSuchElementException.
        if (state != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return nextValue;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
