/*
 * Holds a capacity fixed at construction and a mutable count of how much is used.
 */
package app.counter;

public final class Counter {
    public final long capacity;
    public long used;

    public Counter(long capacity) {
        this.capacity = capacity;
    }
}
