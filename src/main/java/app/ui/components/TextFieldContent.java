/*
 * Composes BundleCompat.TextField again from nine captured arguments, including an interaction
 * source and an Indication, plus a change mask and flags. The mask from invoke goes only to
 * checkParameters, together with text and onClick.
 */
package app.ui.components;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import coach.CoachLayout;
import compat.BundleCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier textStyle;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final androidx.compose.foundation.interaction.MutableInteractionSource colors;
    public final Indication shape;
    public final long fontSize;
    public final Function0 onClick;
    public final int changedBits;
    public final int flags;

    public TextFieldContent(String text, androidx.compose.ui.Modifier textStyle, boolean enabled, boolean readOnly, boolean singleLine, androidx.compose.foundation.interaction.MutableInteractionSource colors, Indication shape, long fontSize, Function0 onClick, int changedBits, int flags) {
        this.text = text;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.colors = colors;
        this.shape = shape;
        this.fontSize = fontSize;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // checkParameters receives the invoke mask plus text and onClick, each paired with its
        // parameter name.
        CoachLayout.checkParameters((Integer) changedArg, this.text, "$text", this.onClick, "$onClick");
        // onClick comes last here, after fontSize. changedBits gets bit 0 set, e.g. 0 becomes 1,
        // before updateChangedFlags.
        BundleCompat.TextField(this.text, this.textStyle, this.enabled, this.readOnly, this.singleLine, this.colors, this.shape, this.fontSize, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
