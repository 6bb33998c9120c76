/*
 * Builds measured list items for one pass from a fixed set of layout settings. The constructor
 * computes constraints once from parentConstraints and isVertical, and measureItem reuses them for
 * every index. For each index it takes the key and content type from quizViewModel and gets the
 * item's list from lazyMeasureScope.a. It then packs these with the layout settings, the layout
 * direction and the pool composeUtils.q into an f0.z_2. measureScope and lazyMeasureScope hold the
 * same object.
 */
package app.ui.internal;

import java.util.List;

// Holds layout configuration for arranging items
public final class ComposeHelpers {
    public final j1.b_2 arrangement;
    public final j1.c_2 verticalAlignment;
    public final g0.k0_2 measureScope;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final int spacing;
    public final int itemCount;
    public final boolean isVertical;
    public final boolean reverseLayout;
    public final long spacingDp;
    public final f0.i0_2 composeUtils;
    public final f0.o_2 quizViewModel;
    public final g0.k0_2 lazyMeasureScope;
    public final long constraints;

    public ComposeHelpers(
            long parentConstraints,
            boolean isVertical,
            f0.o_2 quizViewModel,
            g0.k0_2 measureScope,
            int itemCount,
            int spacing,
            j1.b_2 arrangement,
            j1.c_2 verticalAlignment,
            boolean reverseLayout,
            int contentPaddingStart,
            int contentPaddingEnd,
            long spacingDp,
            f0.i0_2 composeUtils
    ) {
        this.isVertical = isVertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.contentPaddingStart = contentPaddingStart;
        this.contentPaddingEnd = contentPaddingEnd;
        this.spacingDp = spacingDp;
        this.composeUtils = composeUtils;
        this.quizViewModel = quizViewModel;
        this.lazyMeasureScope = measureScope;
        // only the main axis keeps its maximum; the cross axis is unbounded
        this.constraints = x0.t_2.b(isVertical ? z2.a.i(parentConstraints) : Integer.MAX_VALUE, !isVertical ? z2.a.h(parentConstraints) : Integer.MAX_VALUE, 5);
    }

    // Measures the item at index and wraps it with its key and content type; the last item gets no spacing.
    public final f0.z_2 measureItem(int index) {
        f0.o_2 quizViewModel = this.quizViewModel;
        // Key and content type come from two separate lookups on quizViewModel; the second one
        // goes through its field b.
        Object key = quizViewModel.b(index);
        Object contentType = quizViewModel.b.X(index);
        List list = ((g0.l0_2) this.lazyMeasureScope).a(index, this.constraints);
        int lastIndex = this.itemCount - 1;
        // Example: itemCount 5 and spacing 8 give spacingAfter 8 for indices 0 to 3 and 0 for
        // index 4. With itemCount 0, lastIndex is -1, so no index drops its spacing.
        int spacingAfter = index == lastIndex ? 0 : this.spacing;

        return new f0.z_2(index, list, this.isVertical, this.arrangement,
                this.verticalAlignment, ((g0.l0_2) this.measureScope).e.getLayoutDirection(), this.reverseLayout,
                this.contentPaddingStart, this.contentPaddingEnd, spacingAfter, this.spacingDp, key, contentType, this.composeUtils.q);
    }
}
