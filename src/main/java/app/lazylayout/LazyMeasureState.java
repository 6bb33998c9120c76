/*
 * Read access to a lazy layout's visible window, item geometry and viewport size, plus a way to
 * scroll to an index with an offset.
 */
package app.lazylayout;

public interface LazyMeasureState {

    int getFirstVisibleIndex();
    int getFirstVisibleOffset();
    int getItemCount();
    public abstract int getItemOffset(int i);
    public abstract float getItemSize(int i, int i2);

    int getLastVisibleIndex();
    int getViewportSize();

    void scrollToIndex(int index, int offset);
}
