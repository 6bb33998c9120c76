package app.ui.internal;

import androidx.compose.runtime.MutableIntState;

/**
 * Neither field is set here, so both start out null.
 */
public final class GetLaunchCountForReviewUseCase implements androidx.compose.foundation.lazy.LazyItemScope {
    public MutableIntState startPadding;
    public MutableIntState endPadding;
}
