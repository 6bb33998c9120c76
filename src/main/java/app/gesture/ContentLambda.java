/*
 * Captures the seven arguments of one showSegmentedProgressBar call so the Compose runtime can run
 * that call again later with a new composer. The constructor only stores them, and invoke forwards
 * them unchanged except for the first flag word, then returns Unit.
 */
package app.gesture;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.ui.ScreenComposables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final int $columns;
    public final int $flags;
    public final int $flags$1;
    public final long $inactiveColor;
    public final Modifier $modifier;
    public final int $rows;
    public final long $spanColor;

    public ContentLambda(int columns, int rows, Modifier modifier, long inactiveColor, long spanColor, int flags, int flags1) {
        this.$columns = columns;
        this.$rows = rows;
        this.$modifier = modifier;
        this.$inactiveColor = inactiveColor;
        this.$spanColor = spanColor;
        this.$flags = flags;
        this.$flags$1 = flags1;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first flag word gets its lowest bit set and then goes through updateChangedFlags,
        // while the second flag word is passed exactly as stored; the second invoke argument is
        // ignored.
        ScreenComposables.showSegmentedProgressBar(this.$columns, this.$rows, this.$modifier, this.$inactiveColor, this.$spanColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$flags$1);
        return Unit.INSTANCE;
    }
}
