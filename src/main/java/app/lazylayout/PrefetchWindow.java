/*
 * Snapshot state holding the range of indices to keep around a current index. The range is the
 * whole page containing the index, widened by beyondBound on each side and clamped at 0 below.
 * onIndexChanged recomputes it only when the index actually changes.
 */
package app.lazylayout;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class PrefetchWindow implements State {

    public int currentIndex;
    public final int pageSize;
    public final int beyondBound;
    public final MutableState rangeState;

    public PrefetchWindow(int initialIndex, int pageSize, int beyondBound) {
        this.pageSize = pageSize;
        this.beyondBound = beyondBound;

        // Integer division rounds a nonnegative index down to its page start, so pageSize must not
        // be 0. For example, index 7 with pageSize 5 and beyondBound 2 gives firstPage 5, lastPage
        // 10, and the range 3 until 12, that is 3..11.
        final int firstPage = (pageSize * (initialIndex / pageSize));
        final int lastPage = firstPage + pageSize;

        final int firstIndex = Math.max(firstPage - beyondBound, 0);
        final int lastIndex = lastPage + beyondBound;

        // Under structural equality, writing a range equal to the current one does not notify
        // readers.
        this.rangeState = SnapshotStateKt.mutableStateOf(kotlin.ranges.RangesKt.until(firstIndex, lastIndex), SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = initialIndex;
    }

    @Override
    public final Object getValue() {
        return (IntRange) rangeState.getValue();
    }

    public final void onIndexChanged(int newIndex) {
        if (newIndex != this.currentIndex) {
            this.currentIndex = newIndex;

            final int firstPage = (pageSize * (newIndex / pageSize));
            final int lastPage = firstPage + pageSize;

            final int firstIndex = Math.max(firstPage - beyondBound, 0);
            final int lastIndex = lastPage + beyondBound;

            rangeState.setValue(kotlin.ranges.RangesKt.until(firstIndex, lastIndex));
        }
    }
}
