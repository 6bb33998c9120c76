/*
 * Calls ActionBar.Icon again with the modifier, alpha, tint and painter state it captured, so the
 * same icon can be composed once more with a given composer.
 */
package app.ui.components;

import actionbar.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class IconContent implements Function2 {
    public final androidx.compose.ui.Modifier icon;
    public final float alpha;
    public final long tint;
    public final State painter;
    public final int changedBits;
    public final int flags;

    public IconContent(androidx.compose.ui.Modifier icon, float alpha, long tint, State painter, int changedBits, int flags) {
        this.icon = icon;
        this.alpha = alpha;
        this.tint = tint;
        this.painter = painter;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is changedBits with bit 0 set, e.g. 4 becomes 5, passed through
        // updateChangedFlags; flags goes through as it is.
        ActionBar.Icon(this.icon, this.alpha, this.tint, this.painter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
