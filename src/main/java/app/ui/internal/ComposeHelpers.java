package app.ui.internal;

import java.util.List;

// Holds layout configuration for arranging items
public final class ComposeHelpers {
    public final androidx.compose.ui.Alignment.Horizontal arrangement;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope measureScope;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final int spacing;
    public final int itemCount;
    public final boolean isVertical;
    public final boolean reverseLayout;
    public final long spacingDp;
    public final androidx.compose.foundation.lazy.LazyListState composeUtils;
    public final androidx.compose.foundation.lazy.LazyListItemProvider quizViewModel;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope lazyMeasureScope;
    public final long constraints;

    public ComposeHelpers(
            long parentConstraints,
            boolean isVertical,
            androidx.compose.foundation.lazy.LazyListItemProvider quizViewModel,
            androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope measureScope,
            int itemCount,
            int spacing,
            androidx.compose.ui.Alignment.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            boolean reverseLayout,
            int contentPaddingStart,
            int contentPaddingEnd,
            long spacingDp,
            androidx.compose.foundation.lazy.LazyListState composeUtils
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
        // measureScope and lazyMeasureScope always hold the same object.
        this.lazyMeasureScope = measureScope;
        // only the main axis keeps its maximum; the cross axis is unbounded
        this.constraints = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, isVertical ? x0.ComposeHelpers.maxWidth(parentConstraints) : Integer.MAX_VALUE,
                0, !isVertical ? x0.ComposeHelpers.maxHeight(parentConstraints) : Integer.MAX_VALUE);
    }

    // Measures the item at index and wraps it with its key and content type; the last item gets no spacing.
    public final androidx.compose.foundation.lazy.LazyListMeasuredItem measureItem(int index) {
        androidx.compose.foundation.lazy.LazyListItemProvider quizViewModel = this.quizViewModel;
        Object key = quizViewModel.getKey(index);
        Object contentType = quizViewModel.getContentType(index);
        // Every item is measured with the same constraints, computed once in the constructor.
        List list = ((androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl) this.lazyMeasureScope).a(index, this.constraints);
        // With itemCount 0, lastIndex is -1 and every index gets the spacing.
        int lastIndex = this.itemCount - 1;
        // Example: 5 items with spacing 8 give 8 to indexes 0 to 3 and 0 to index 4.
        int spacingAfter = index == lastIndex ? 0 : this.spacing;

        return new androidx.compose.foundation.lazy.LazyListMeasuredItem(index, list, this.isVertical, this.arrangement,
                this.verticalAlignment, ((androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl) this.measureScope).e.getLayoutDirection(), this.reverseLayout,
                this.contentPaddingStart, this.contentPaddingEnd, spacingAfter, this.spacingDp, key, contentType, this.composeUtils.getItemAnimator$foundation_release());
    }
}
