/*
 * Composes BundleCompat.TextButton again from nine captured arguments, a change mask and flags.
 * The mask from invoke goes only to checkParameters, together with text and onClick.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import coach.CoachLayout;
import compat.BundleCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier textStyle;
    public final boolean enabled;
    public final boolean secondary;
    public final long padding;
    public final long margin;
    public final long elevation;
    public final long radius;
    public final int changedBits;
    public final int flags;

    public TextButtonContent(String text, Function0 onClick, androidx.compose.ui.Modifier textStyle, boolean enabled, boolean secondary, long padding, long margin, long elevation, long radius, int changedBits, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.secondary = secondary;
        this.padding = padding;
        this.margin = margin;
        this.elevation = elevation;
        this.radius = radius;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // checkParameters receives the invoke mask plus text and onClick, each paired with its
        // parameter name.
        CoachLayout.checkParameters((Integer) changedArg, this.text, "$text", this.onClick, "$onClick");
        // changedBits gets bit 0 set, e.g. 2 becomes 3, before updateChangedFlags; flags goes
        // through as it is.
        BundleCompat.TextButton(this.text, this.onClick, this.textStyle, this.enabled, this.secondary, this.padding, this.margin, this.elevation, this.radius, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
