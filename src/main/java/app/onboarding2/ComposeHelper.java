/*
 * Keeps three float sizes and a flags word so that a later two-argument invoke redraws
 * CongratsScreenKt.sizedContent with the same values. The first argument must be a Composer, the
 * second is ignored, and the result is Unit.
 */
package app.onboarding2;

import congrats.CongratsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ComposeHelper implements Function2 {
    public ComposeHelper(float width, float height, float depth, int flags) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.flags = flags;
    }

    public final float width;
    public final float height;
    public final float depth;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float width = this.width;
        float height = this.height;
        // OR-ing 1 sets the lowest bit of flags before updateChangedFlags, so stored flags 6 go in
        // as 7 and 7 stays 7.
        CongratsScreenKt.sizedContent(width, height, this.depth, (Composer) obj, ComposeHelpers.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
