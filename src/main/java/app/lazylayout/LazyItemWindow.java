/*
 * Describes a window of items by its first index, last index and size, and can ask for
 * remeasurement.
 */
package app.lazylayout;

public interface LazyItemWindow {
    public abstract int getFirstIndex();
    public abstract int getLastIndex();

    public abstract boolean isEmpty2();

    public abstract int getSize();

    public abstract void remeasure();
}
