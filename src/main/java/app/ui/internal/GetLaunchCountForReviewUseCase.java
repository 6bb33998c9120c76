package app.ui.internal;

import app.support3.l1_2;

/**
 * Neither field is set here, so both start out null.
 */
public final class GetLaunchCountForReviewUseCase implements androidx.compose.foundation.lazy.a {
    public l1_2 startPadding;
    public l1_2 endPadding;
}
