package app.ui.internal;

import androidx.compose.ui.layout.Remeasurement;

import java.util.Collection;

public final class GetRateUsPopupTypeUseCase implements androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState {
    public final androidx.compose.foundation.lazy.LazyListState composeUtils;
    public final int prefetchCount;

    public GetRateUsPopupTypeUseCase(androidx.compose.foundation.lazy.LazyListState composeUtils, int i) {
        this.composeUtils = composeUtils;
        this.prefetchCount = i;
    }

    @Override
    public final int getItemCount() {
        return ((WheelData) this.composeUtils.getLayoutInfo()).itemCount;
    }

    @Override
    public final int getLastPlacedIndex() {
        // Capped at the last item. Example: 50 items, last visible index 47, prefetch 5 gives
        // min(49, 52) = 49.
        return Math.min(this.getItemCount() - 1, ((androidx.compose.foundation.lazy.LazyListMeasuredItem) kotlin.collections.CollectionsKt.last(((WheelData) this.composeUtils.getLayoutInfo()).items)).getIndex() + this.prefetchCount);
    }

    @Override
    public final void remeasure() {
        Remeasurement node = this.composeUtils.getRemeasurement$foundation_release();
        if (node != null) {
            node.forceRemeasure();
        }

    }

    @Override
    public final boolean getHasVisibleItems() {
        return !((Collection) ((WheelData) this.composeUtils.getLayoutInfo()).items).isEmpty();
    }

    @Override
    public final int getFirstPlacedIndex() {
        // Floored at 0: first visible index 3 with prefetch 5 gives 0, not -2.
        return Math.max(0, this.composeUtils.getFirstVisibleItemIndex() - this.prefetchCount);
    }
}
