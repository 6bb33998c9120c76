/*
 * Iterates a RingBuffer from its tail in storage order, wrapping at capacity. The element count
 * and tail position are copied when the iterator is created.
 */
package collections;

public final class RingBufferIterator extends AbstractIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int tail;

    public RingBufferIterator(RingBuffer buffer) {
        super();
        this.buffer = buffer;
        // Count and tail are copied here, so the iterator walks the elements that existed at
        // construction.
        this.remaining = buffer.count();
        this.tail = buffer.tail;
    }

    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        if (remaining == 0) {
            state = 2;
        } else {
            RingBuffer buffer = this.buffer;
            Object[] elements = buffer.elements;
            int tail = this.tail;
            this.nextValue = elements[tail];
            state = 1;
            // Wraps around at capacity. For example, with capacity 4, tail 3 and a count of 2, the
            // reads are index 3 and then index 0.
            this.tail = (tail + 1) % buffer.capacity;
            remaining--;
            this.remaining = remaining;
        }
    }
}
