/*
 * Snapshot of one list layout. It holds the visible items, the first of them and the scroll offset
 * into it, the viewport bounds, paddings, item count and orientation. Size, alignment map and b()
 * are passed through to measureResult. consumeScroll applies a small delta to this snapshot in
 * place, changing scrollOffset, each movable item's offset and offset array, and, when asked, its
 * pooled entries. It succeeds only when both the first visible item and the viewport keep enough
 * room.
 */
package app.ui.internal;

import app.ui.l1_2;

import c2.n0_2;

import java.util.List;
import java.util.Map;

public final class WheelData implements f0.w_2, n0_2 {
    public final List items;
    public final f0.z_2 firstVisibleItem;
    /**
     * Scroll offset within the first visible item; consumeScroll changes it together with the item
     * offsets.
     */
    public int scrollOffset;
    /**
     * consumeScroll sets this on the first positive delta and never clears it.
     */
    public boolean hasScrolledForward;
    public float lastScrollDelta;
    public final float spacing;
    /**
     * When set, consumeScroll refuses every delta.
     */
    public final boolean noScroll;
    public final int viewportStart;
    public final int viewportEnd;
    public final l1_2 orientation;
    public final int itemCount;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final n0_2 measureResult;

    public WheelData(f0.z_2 firstVisibleItem,
                     int scrollOffset,
                     boolean hasScrolledForward,
                     float lastScrollDelta,
                     n0_2 measureResult,
                     float spacing,
                     boolean noScroll,
                     List visibleItemsInfo,
                     int viewportStart,
                     int viewportEnd,
                     int itemCount,
                     l1_2 orientation,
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
    public final Map a() {
        return this.measureResult.a();
    }

    @Override
    public final void b() {
        this.measureResult.b();
    }

    // Shifts the visible items by delta pixels without a new layout pass;
    // returns false when the shift would leave the first item or the viewport bounds
    public final boolean consumeScroll(int delta, boolean measureReason) {
        if (this.noScroll) {
            return false;
        } else if (this.items.isEmpty()) {
            return false;
        } else {
            f0.z_2 curItem = this.firstVisibleItem;
            if (curItem == null) {
                return false;
            } else {
                int newOffset = this.scrollOffset - delta;
                // The new offset must stay within the first visible item's q. Example:
                // scrollOffset 30 and delta 20 give 10, which passes when q is 100, while delta 40
                // gives -10 and fails.
                if (newOffset >= 0 && newOffset < curItem.q) {
                    f0.z_2 firstItem = (f0.z_2) uc0.k0_2.M(this.items);
                    f0.z_2 lastItem = (f0.z_2) uc0.k0_2.U(this.items);
                    // If the first or the last visible item has s set, nothing is shifted.
                    if (!firstItem.s && !lastItem.s) {
                        int end = this.viewportEnd;
                        int start = this.viewportStart;
                        // Forward room is the smaller of start minus the first item's offset and
                        // end minus the last item's offset. Example: start 0, end 1000, first item
                        // at -30 and last at 950 give min(30, 50) = 30, so delta 20 passes and
                        // delta 30 fails.
                        int min = Math.min(start - firstItem.o, end - lastItem.o);

                        if (delta < 0) {
                            // Backward room uses the item ends instead. With q 100 for both items
                            // above this gives min(70, 50) = 50, so delta -10 passes and delta -50
                            // fails.
                            min = Math.min((firstItem.o + firstItem.q) - start, (lastItem.o + lastItem.q) - end);
                            if (min <= -delta) {
                                return false;
                            }
                        } else if (min <= delta) {
                            return false;
                        }

                        // All checks finish before any state changes, so a false result leaves the
                        // instance untouched.
                        this.scrollOffset -= delta;
                        int size = this.items.size();

                        for (int i = 0; i < size; i++) {
                            f0.z_2 itemInfo = (f0.z_2) this.items.get(i);
                            // Items in between that have s set stay where they are.
                            if (!itemInfo.s) {
                                itemInfo.o += delta;
                                int[] offsets = itemInfo.w;

                                // offsets hold x/y pairs; only the main-axis entries move
                                int index = 0;
                                for (int count = offsets.length; index < count; ++index) {
                                    // When c is set the odd entries move, the second of each pair;
                                    // otherwise the even entries move.
                                    if ((itemInfo.c && index % 2 == 1) || (!itemInfo.c && index % 2 == 0)) {
                                        offsets[index] += delta;
                                    }
                                }

                                // With measureReason set, the packed offsets of the entries found
                                // in itemInfo.n.a_3 under itemInfo.l also move, one for each entry
                                // in itemInfo.b.
                                if (measureReason) {
                                    int size1 = itemInfo.b.size();

                                    for (int i1 = 0; i1 < size1; i1++) {
                                        f0.i_2 chartKeys = (f0.i_2) itemInfo.n.a_3.get(itemInfo.l);
                                        g0.r_2[] entries;
                                        g0.r_2 bounds;

                                        if (chartKeys != null && (entries = chartKeys.a) != null) {
                                            bounds = entries[i1];
                                        } else {
                                            bounds = null;
                                        }

                                        if (bounds != null) {
                                            // packed offset: x in the high 32 bits, y in the low 32 bits
                                            long packedOffset = bounds.f;
                                            int offsetConstant = z2.i_2.c;
                                            // When c is set the high half is kept and the low half
                                            // moves by delta; otherwise the high half moves.
                                            int numOffset = itemInfo.c
                                                    ? (int) (packedOffset >> 32)
                                                    : Integer.valueOf((int) (packedOffset >> 32) + delta).intValue();
                                            int forwardOffset = itemInfo.c
                                                    ? (int) (packedOffset & 0xffffffffL) + delta
                                                    : (int) (packedOffset & 0xffffffffL);

                                            // The shifted pair is written back into bounds.f
                                            // through df0.a.b, so the shared entry itself changes.
                                            bounds.f = df0.a.b(numOffset, forwardOffset);
                                        }
                                    }
                                }
                            }
                        }

                        // The delta is recorded only after a successful shift.
                        this.lastScrollDelta = (float) delta;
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
