/*
 * Mutable position state for a lazy list: two observable ints plus a nearest-range tracker that
 * follows the first of them. setPosition writes all three, and its callers clear pendingValue
 * afterwards.
 */
package app.ui.internal;

import androidx.compose.runtime.MutableIntState;

public final class BelreBexType {
    public final MutableIntState startState;
    public final MutableIntState endState;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState prefetchWindow;

    public boolean dirty;
    public Object pendingValue;

    public BelreBexType(int currentPage, int totalPages) {
        startState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(currentPage);
        endState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(totalPages);
        // The range tracker starts at currentPage, with 30 and 100 as its window settings.
        prefetchWindow = new androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState(currentPage, 30, 100);
    }

    // Stores a new index and offset; the index must not be negative.
    public final void setPosition(int newCurrentPage, int newTotalPages) {
        // The int is widened to float for this check, so any value of 0 or more passes. A value of
        // -1 throws, and the message includes it.
        if (!(newCurrentPage >= 0.0f)) {
            String message = "Index should be non-negative (" + newCurrentPage + ')';
            throw new IllegalArgumentException(message.toString());
        }

        this.startState.setIntValue(newCurrentPage);
        // The tracker gets the same value that was just written to startState, so the two stay in
        // step.
        this.prefetchWindow.update(newCurrentPage);
        this.endState.setIntValue(newTotalPages);
    }
}
