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
    public final int a() {
        return ((WheelData) this.composeUtils.j()).itemCount;
    }

    @Override
    public final int b() {
        // Capped at the last item. Example: 50 items, last visible index 47, prefetch 5 gives
        // min(49, 52) = 49.
        return Math.min(this.a() - 1, ((androidx.compose.foundation.lazy.LazyListMeasuredItem) kotlin.collections.CollectionsKt.last(((WheelData) this.composeUtils.j()).items)).a_3 + this.prefetchCount);
    }

    @Override
    public final void c() {
        Remeasurement node = this.composeUtils.n;
        if (node != null) {
            node.forceRemeasure();
        }

    }

    @Override
    public final boolean d() {
        return !((Collection) ((WheelData) this.composeUtils.j()).items).isEmpty();
    }

    @Override
    public final int e() {
        // Floored at 0: h() of 3 with prefetch 5 gives 0, not -2.
        return Math.max(0, this.composeUtils.h() - this.prefetchCount);
    }
}
