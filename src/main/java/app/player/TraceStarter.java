/*
 * Composable restart function that calls observeState again with the three captured flags and the
 * composer supplied on each invocation.
 */
package app.player;

import app.billing.ui.ScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceStarter implements Function2 {

    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLoading;

    public final int changedBits;

    public TraceStarter(boolean isEnabled, int changedBits,
                        boolean isVisible, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and discarded, but it must still be an Integer or the
        // cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedBits is ORed with 1 and passed through updateChangedFlags before reaching
        // observeState.
        ScreenComposables.observeState(isEnabled, isVisible, isLoading, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }

}
