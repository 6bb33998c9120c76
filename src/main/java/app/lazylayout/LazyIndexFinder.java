/*
 * Builds the list of item indices to keep: every index from the smallest span minimum to the
 * largest span maximum, clipped to the last existing item, plus each pinned item that lies outside
 * that range. Pinned items are resolved through FlowUtils.findIndexByKey from their stored index
 * and their key. In the result, pinned entries come first, then the span range in ascending order.
 */
package app.lazylayout;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

import app.collection.ObjectVector;
import app.runtime.FlowUtils;
import collections.EmptyList;

public abstract class LazyIndexFinder {
    public static final List findIndices(LazyItemProvider itemProvider, PinnedItemList pinnedItems, SpanList spans) {
        // With no spans and no pinned items there is nothing to keep, so the shared empty list is
        // returned without allocating.
        if (!spans.spans.isNotEmpty() && pinnedItems.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        final ArrayList result = new ArrayList();
        final ObjectVector spanItems = spans.spans;

        IntRange range;
        if (spanItems.isNotEmpty()) {
            if (spanItems.isEmpty()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }

            Object[] content = spanItems.content;
            // The range start is the smallest min over all spans.
            int start = ((IndexSpan) content[0]).min;
            int count = spanItems.size;
            if (count > 0) {
                int i = 0;
                do {
                    int startIndex = ((IndexSpan) content[i]).min;

                    if (startIndex < start) {
                        start = startIndex;
                    }
                } while (++i < count);
            }

            // A negative start can never be an item index, so it is rejected rather than clipped.
            if (start < 0) {
                String message = "negative minIndex".toString();
                throw new IllegalArgumentException(message);
            }

            if (spanItems.isEmpty()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }

            content = spanItems.content;
            // The range end is the largest max over all spans.
            int end = ((IndexSpan) content[0]).max;
            count = spanItems.size;
            if (count > 0) {
                int i = 0;
                do {
                    int endIndex = ((IndexSpan) content[i]).max;

                    if (endIndex > end) {
                        end = endIndex;
                    }
                } while (++i < count);
            }

            // Clips the end to the last item. For example, spans 3..8 and 2..5 over 6 items give
            // start 2 and end min(8, 5) = 5. With 0 items the end becomes -1, so the range is
            // empty and the loop below adds nothing.
            end = Math.min(end, itemProvider.getItemCount() - 1);
            range = new IntRange(start, end, 1);
        } else {
            range = IntRange.I;
        }

        int pinnedItemCount = pinnedItems.items.size();

        for (int i = 0; i < pinnedItemCount; i++) {

            PinnedItemHandle pinnedItemHandle = (PinnedItemHandle)pinnedItems.get(i);
            int pinnedItemIndex = FlowUtils.findIndexByKey(pinnedItemHandle.index.getIntValue(), itemProvider, pinnedItemHandle.key);

            int first = range.d;
            // A pinned index is added only when it lies outside first..last, so it is never listed
            // twice. It must also fall within 0..itemCount-1.
            if ((pinnedItemIndex > range.e || first > pinnedItemIndex)
                    && pinnedItemIndex >= 0 && pinnedItemIndex < itemProvider.getItemCount()) {
                result.add(Integer.valueOf(pinnedItemIndex));
            }
        }

        // Adds every index from first to last inclusive. Returning on equality before the
        // increment means a last of Integer.MAX_VALUE never overflows the counter.
        int index = range.d;
        int last = range.e;
        if (index <= last) {
            while (true) {
                result.add(Integer.valueOf(index));
                if (index == last) {
                    return result;
                }
                index++;
            }
        }

        return result;
    }
}
