/*
 * Holds the arguments of a ProgressIndicator call and replays them when invoked with a Composer
 * and an int, returning Unit. The classId field picks the target: 0 calls the ActionBar version, 1
 * the StringResources one, and any other value the MiscComposablesKt one. Every target receives
 * the same stored depth fraction, start index, $$default mask, two colors and modifier. Each also
 * gets the changed flags, with bit 0 set and passed through updateChangedFlags.
 */
package app.paywall.progress;

import actionbar.ActionBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.MiscComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

public final class ComposeLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int classId;
    public final float $depthFraction;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final long $progressColor;
    /**
     * Changed-flag mask captured at construction; invoke ORs in bit 0 before passing it through
     * updateChangedFlags, so the stored value itself is never altered.
     */
    public final int $$changed;
    /**
     * Passed through unchanged as the target's $$default argument on every branch.
     */
    public final int $$default;
    public final int $startIndex;

    public ComposeLambda(
        float depthFraction,
        int startIndex,
        int $$changed,
        int $$default,
        int classId,
        long backgroundColor,
        long progressColor,
        Modifier modifier
    ) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$depthFraction = depthFraction;
        this.$progressColor = progressColor;
        this.$startIndex = startIndex;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Constructor without a classId parameter: it fixes classId at 1, so invoke always routes to
     * StringResources.ProgressIndicator.
     */
    public ComposeLambda(
        float depthFraction,
        int startIndex,
        int $$changed,
        int $$default,
        long backgroundColor,
        long progressColor,
        Modifier modifier
    ) {
        this.classId = 1;
        this.$depthFraction = depthFraction;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$progressColor = progressColor;
        this.$startIndex = startIndex;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed = this.$$changed;
        // Example: classId 0 with $$changed 6 calls ActionBar.ProgressIndicator with
        // updateChangedFlags(7), since 6 | 1 is 7.
        switch (this.classId) {
            case 0: {
                // p0 must be a Composer and p1 an Integer or the casts throw ClassCastException;
                // the int is unboxed but its value is not used.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ActionBar.ProgressIndicator(this.$depthFraction, this.$startIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$default, this.$backgroundColor, this.$progressColor, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                StringResources.ProgressIndicator(this.$depthFraction, this.$startIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$default, this.$backgroundColor, this.$progressColor, composer, this.$modifier);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 or 1, negatives included, lands here.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                MiscComposablesKt.ProgressIndicator(this.$depthFraction, this.$startIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$default, this.$backgroundColor, this.$progressColor, composer, this.$modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
