package app.ui.internal;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.layout.MeasureResult;

import java.util.List;
import java.util.Map;

/**
 * Result of one layout pass: the visible items with viewport and padding values; size and map
 * calls are forwarded to measureResult.
 */
public final class WheelData implements androidx.compose.foundation.lazy.LazyListLayoutInfo, MeasureResult {
    public final List items;
    public final androidx.compose.foundation.lazy.LazyListMeasuredItem firstVisibleItem;
    /**
     * scrollOffset, hasScrolledForward and lastScrollDelta are the only mutable fields;
     * consumeScroll updates them in place.
     */
    public int scrollOffset;
    public boolean hasScrolledForward;
    public float lastScrollDelta;
    public final float spacing;
    public final boolean noScroll;
    public final int viewportStart;
    public final int viewportEnd;
    public final Orientation orientation;
    public final int itemCount;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final MeasureResult measureResult;

    public WheelData(androidx.compose.foundation.lazy.LazyListMeasuredItem firstVisibleItem,
                     int scrollOffset,
                     boolean hasScrolledForward,
                     float lastScrollDelta,
                     MeasureResult measureResult,
                     float spacing,
                     boolean noScroll,
                     List visibleItemsInfo,
                     int viewportStart,
                     int viewportEnd,
                     int itemCount,
                     Orientation orientation,
                     int beforeContentPadding,
                     int afterContentPadding) {
        this.firstVisibleItem = firstVisibleItem;
        this.scrollOffset = scrollOffset;
        this.hasScrolledForward = hasScrolledForward;
        this.lastScrollDelta = lastScrollDelta;
        this.spacing = spacing;
        this.noScroll = noScroll;
        this.items = visibleItemsInfo;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.measureResult = measureResult;
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    // Shifts the visible items by delta pixels without a new layout pass;
    // returns false when the shift would leave the first item or the viewport bounds
    public final boolean consumeScroll(int delta, boolean measureReason) {
        // Each early false below leaves every field unchanged.
        if (this.noScroll) {
            return false;
        } else if (this.items.isEmpty()) {
            return false;
        } else {
            androidx.compose.foundation.lazy.LazyListMeasuredItem curItem = this.firstVisibleItem;
            if (curItem == null) {
                return false;
            } else {
                // A positive delta shrinks the offset. Example: offset 30 with delta 10 gives 20,
                // accepted only if 20 < curItem's main-axis size with spacings.
                int newOffset = this.scrollOffset - delta;
                if (newOffset >= 0 && newOffset < curItem.getMainAxisSizeWithSpacings()) {
                    androidx.compose.foundation.lazy.LazyListMeasuredItem firstItem = (androidx.compose.foundation.lazy.LazyListMeasuredItem) kotlin.collections.CollectionsKt.first(this.items);
                    androidx.compose.foundation.lazy.LazyListMeasuredItem lastItem = (androidx.compose.foundation.lazy.LazyListMeasuredItem) kotlin.collections.CollectionsKt.last(this.items);
                    // If the first or last item is non-scrollable, the shift is refused.
                    if (!firstItem.getNonScrollableItem() && !lastItem.getNonScrollableItem()) {
                        int end = this.viewportEnd;
                        int start = this.viewportStart;
                        // Room to shift forward. Example: start 0, end 1000, first offset -40, last offset
                        // 950 gives min(40, 50) = 40, so a delta of 40 or more is refused.
                        int min = Math.min(start - firstItem.getOffset(), end - lastItem.getOffset());

                        if (delta < 0) {
                            // For a negative delta the room is measured from the far edges
                            // instead, and -delta must stay strictly below it.
                            min = Math.min((firstItem.getOffset() + firstItem.getMainAxisSizeWithSpacings()) - start, (lastItem.getOffset() + lastItem.getMainAxisSizeWithSpacings()) - end);
                            if (min <= -delta) {
                                return false;
                            }
                        } else if (min <= delta) {
                            return false;
                        }

                        // All checks have passed; from here the shift is applied and true is
                        // returned.
                        this.scrollOffset -= delta;
                        int size = this.items.size();

                        for (int i = 0; i < size; i++) {
                            androidx.compose.foundation.lazy.LazyListMeasuredItem itemInfo = (androidx.compose.foundation.lazy.LazyListMeasuredItem) this.items.get(i);
                            // Non-scrollable items keep their positions (applyScrollDelta skips them).
                            itemInfo.applyScrollDelta(delta, measureReason);
                        }

                        // Only accepted shifts are recorded; a refused call leaves the previous
                        // value.
                        this.lastScrollDelta = (float) delta;
                        // Once true it never resets, and negative deltas leave it as it is.
                        if (!this.hasScrolledForward && delta > 0) {
                            this.hasScrolledForward = true;
                        }

                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }
}
