/*
 * Replays one of two composables that take a single boolean, chosen by kind: 0 calls
 * CongratsScreenKt.StateBanner and any other value calls SurveyScreenKtKt.showStepIndicator. The
 * stored changed mask gets its low bit set and then passes through updateChangedFlags.
 */
package app.workout.congrats;

import androidx.compose.runtime.Composer;
import app.paywall.ui2.CongratsScreenKt;
import app.quiz.summary.SurveyScreenKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    public final int $$changed;
    public final boolean $$default;
    public final int kind;

    /**
     * Both branches do the same thing: they unbox the arguments, call the typed invoke below and
     * return Unit.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ComposableBinder(boolean value, int changed, int kind) {
        this.kind = kind;
        this.$$default = value;
        this.$$changed = changed;
    }

    /**
     * The int argument is ignored, and only the stored mask reaches the target.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                CongratsScreenKt.StateBanner(this.$$default, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                SurveyScreenKtKt.showStepIndicator(this.$$default, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
