/*
 * A composable that builds padding from two int sizes and passes it to a content lambda. Each size
 * is turned into a dp float by ComposeHelpers.toDp using the measure scope, and the start and end
 * values are resolved from a four-zero PaddingValues for the scope's layout direction. Unless the
 * composer skips, content gets the new padding, the same composer and a flags value of 0.
 */
package app.quiz.screen;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final SubcomposeMeasureScope density;
    /**
     * startDp becomes the top padding and endDp the bottom padding; the local names in invoke are
     * mismatched in the same way.
     */
    public final int startDp;
    public final int endDp;
    public final kotlin.jvm.functions.Function3 content;

    public PaddedContent(SubcomposeMeasureScope density, int startDp, int endDp, kotlin.jvm.functions.Function3 content) {
        this.density = density;
        this.startDp = startDp;
        this.endDp = endDp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skips only when the change mask equals 2 and the composer reports that it may skip.
        if ((((Number) arg2).intValue() & 0xb) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PaddingValues paddingValues = x0.ComposeHelpers.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            // intrinsicHeight holds the top value and widthDp the bottom, while topDp holds the
            // resolved end padding.
            float intrinsicHeight = x0.ComposeHelpers.toDp(density, this.startDp);
            float widthDp = x0.ComposeHelpers.toDp(density, this.endDp);
            float startDp = PaddingKt.calculateStartPadding(paddingValues, density.getLayoutDirection());
            float topDp = PaddingKt.calculateEndPadding(paddingValues, density.getLayoutDirection());
            // Keeps the horizontal padding and replaces the vertical one with the given sizes
            PaddingValues paddingValues2 = x0.ComposeHelpers.paddingValues(startDp, intrinsicHeight, topDp, widthDp);
            // content is given the padding, the composer and 0 as its change flags.
            content.invoke(paddingValues2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
