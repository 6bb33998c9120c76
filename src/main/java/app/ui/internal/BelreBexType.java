package app.ui.internal;

import androidx.compose.runtime.MutableIntState;

public final class BelreBexType {
    public final MutableIntState startState;
    public final MutableIntState endState;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState prefetchWindow;

    public boolean dirty;
    public Object pendingValue;

    public BelreBexType(int currentPage, int totalPages) {
        startState = o40.e_2.z(currentPage);
        endState = o40.e_2.z(totalPages);
        prefetchWindow = new androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState(currentPage, 30, 100);
    }

    // Stores a new index and offset; the index must not be negative.
    public final void setPosition(int newCurrentPage, int newTotalPages) {
        // The check runs as a float compare before any write, so a negative page leaves all state
        // untouched.
        if (!(newCurrentPage >= 0.0f)) {
            String message = c.l_2.j("Index should be non-negative (", newCurrentPage, ')');
            throw new IllegalArgumentException(message.toString());
        }

        // newTotalPages is not checked; only the page index is validated.
        this.startState.f(newCurrentPage);
        this.prefetchWindow.c(newCurrentPage);
        this.endState.f(newTotalPages);
    }
}
