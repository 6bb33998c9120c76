/*
 * Item scope whose fill modifiers hand the fraction and the two int states to a ParentSizeElement.
 * startPadding always goes in the first state slot and endPadding in the second. The width variant
 * passes null for the second slot, and the height variant passes null for the first.
 */
package app.ui.internal;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

public final class GetLaunchCountForReviewUseCase implements androidx.compose.foundation.lazy.LazyItemScope {
    public MutableIntState startPadding;
    public MutableIntState endPadding;

    /**
     * The item sized to fraction of the list's width and height, as the two states hold them.
     */
    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new ParentSizeElement(fraction, startPadding, endPadding));
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ParentSizeElement(fraction, startPadding, null));
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new ParentSizeElement(fraction, null, endPadding));
    }
}
