package app.ui.internal;

import androidx.compose.ui.layout.Remeasurement;

import java.util.List;

public final class DefinitionModuleKeys implements androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope {
    public final androidx.compose.foundation.lazy.LazyListState composeUtils;

    public DefinitionModuleKeys(androidx.compose.foundation.lazy.LazyListState composeUtils) {
        this.composeUtils = composeUtils;
    }

    @Override
    public final int a() {
        // composeUtils.j() must return a WheelData or this cast throws.
        return ((WheelData) this.composeUtils.getLayoutInfo()).itemCount;
    }

    @Override
    public final int b() {
        return this.composeUtils.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final int c() {
        return this.composeUtils.getFirstVisibleItemIndex();
    }

    // Average size of the visible items plus the padding after the content.
    @Override
    public final int d() {
        androidx.compose.foundation.lazy.LazyListLayoutInfo wheelState = this.composeUtils.getLayoutInfo();
        List list = ((WheelData) wheelState).items;
        int size = list.size();
        int sumOfItemSizes = 0;
        for (int i = 0; i < size; i++) {
            sumOfItemSizes += ((androidx.compose.foundation.lazy.LazyListMeasuredItem) list.get(i)).getSize();
        }
        // Integer division truncates: sizes 10, 11 and 12 average to 11, while 10 and 11 give 10.
        // An empty visible list divides by zero and throws.
        return sumOfItemSizes / list.size() + ((WheelData) wheelState).afterContentPadding;
    }

    @Override
    public final int e() {
        androidx.compose.foundation.lazy.LazyListItemInfo lastItem = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(((WheelData) this.composeUtils.getLayoutInfo()).items);
        // Gives 0 when the lookup yields null.
        return lastItem != null ? ((androidx.compose.foundation.lazy.LazyListMeasuredItem) lastItem).getIndex() : 0;
    }

    // Offset of the visible item with the given index, or 0 when it is not visible.
    @Override
    public final int f(int index) {
        List list = ((WheelData) this.composeUtils.getLayoutInfo()).items;
        int size = list.size();
        Object found = null;
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (((androidx.compose.foundation.lazy.LazyListMeasuredItem) item).getIndex() == index) {
                found = item;
                break;
            }
        }
        return found != null ? ((androidx.compose.foundation.lazy.LazyListMeasuredItem) found).getOffset() : 0;
    }

    @Override
    public final float g(int index, int offset) {
        // Example: average 100, h() 3, target 5, offset 250, i() 40: 100 * 2 + min(250, 100) - 40
        // = 260.
        int averageItemSize = d();
        int indexDelta = index - this.composeUtils.getFirstVisibleItemIndex();
        // The offset counts for at most one average item in either direction.
        int newSize = Math.min(Math.abs(offset), averageItemSize);

        return (float) (averageItemSize * indexDelta)
                + (offset < 0 ? newSize * -1 : newSize) - this.composeUtils.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final void h(int index, int scrollOffset) {
        androidx.compose.foundation.lazy.LazyListState state = this.composeUtils;
        BelreBexType position = state.c_3;
        // Same steps in the same order as CallbackOwner.invokeSuspend: position, pending value,
        // pool, then the remeasure request.
        position.setPosition(index, scrollOffset);
        position.pendingValue = null;
        androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator pool = state.getItemAnimator$foundation_release();
        pool.reset();
        Remeasurement node = state.getRemeasurement$foundation_release();
        if (node != null) {
            node.forceRemeasure();
        }
    }
}
