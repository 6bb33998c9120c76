/*
 * Captures every argument of one CongratsScreenKt.animatedProgressBar call so that Compose can run
 * it again as a Function2 taking a Composer and a changed int. Each field holds one argument
 * unchanged, and invoke replays the call with those stored values.
 */
package app.workout.congrats;

import androidx.compose.runtime.Composer;
import app.paywall.ui2.CongratsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    public final int $$changed0;
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;
    public final long $backgroundColor;
    public final long $borderColor;
    public final float $depth;
    public final float $from;
    public final Function0<Unit> $on;
    public final float $ratio;
    public final float $segments;
    public final androidx.compose.ui.Modifier $style;
    public final int $strokeWidth;
    public final long $strokeWColor;
    public final long $to;

    /**
     * The constructor stores all fifteen values as given, in the same order in which invoke passes
     * them back.
     */
    public ComponentInvoker(float ratio, int changed0, float from, float segments, long backgroundColor, long borderColor, long strokeWColor, long to, float depth, androidx.compose.ui.Modifier style, int strokeWidth, Function0<Unit> on, int changed, int defaults, int changed1) {
        this.$ratio = ratio;
        this.$$changed0 = changed0;
        this.$from = from;
        this.$segments = segments;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$strokeWColor = strokeWColor;
        this.$to = to;
        this.$depth = depth;
        this.$style = style;
        this.$strokeWidth = strokeWidth;
        this.$on = on;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$$changed1 = changed1;
    }

    /**
     * The boxed changed argument is only unboxed, so the Integer cast still applies, and its value
     * never reaches the call.
     */
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The stored changed value has its low bit set before updateChangedFlags, so a stored 0
        // goes in as updateChangedFlags(1). The default mask goes through updateChangedFlags
        // unmodified, and the last mask is passed through raw.
        CongratsScreenKt.animatedProgressBar(this.$ratio, this.$$changed0, this.$from, this.$segments, this.$backgroundColor, this.$borderColor, this.$strokeWColor, this.$to, this.$depth, this.$style, this.$strokeWidth, this.$on, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default), this.$$changed1);
        return Unit.INSTANCE;
    }
}
