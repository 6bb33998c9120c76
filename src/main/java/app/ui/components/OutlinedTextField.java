/*
 * Composes BundleCompat.OutlinedTextField again from eleven captured arguments and three mask
 * values. The mask from invoke goes only to checkParameters, together with text and onClick.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import coach.CoachLayout;
import compat.BundleCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextField implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier textStyle;
    /**
     * Boxed, so it can hold null, unlike the primitive fields.
     */
    public final Integer maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final long fontSize;
    public final long padding;
    public final long margin;
    public final long elevation;
    public final int changedBits;
    /**
     * A second mask; unlike changedBits, it gets no bit forced before updateChangedFlags.
     */
    public final int changedBits2;
    public final int flags;

    public OutlinedTextField(String text, Function0 onClick, androidx.compose.ui.Modifier textStyle, Integer maxLines, boolean enabled, boolean readOnly, boolean singleLine, long fontSize, long padding, long margin, long elevation, int changedBits, int changedBits2, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.fontSize = fontSize;
        this.padding = padding;
        this.margin = margin;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // checkParameters receives the invoke mask plus text and onClick, each paired with its
        // parameter name.
        CoachLayout.checkParameters((Integer) changedArg, this.text, "$text", this.onClick, "$onClick");
        // Only the first mask gets bit 0 set: changedBits 0 becomes 1, while changedBits2 0 stays
        // 0 before updateChangedFlags.
        BundleCompat.OutlinedTextField(this.text, this.onClick, this.textStyle, this.maxLines, this.enabled, this.readOnly, this.singleLine, this.fontSize, this.padding, this.margin, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2), this.flags);
        return Unit.INSTANCE;
    }
}
