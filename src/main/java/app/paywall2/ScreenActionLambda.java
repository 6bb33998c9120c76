/*
 * Click action for the plans screen that either runs a cancel callback or raises a flag, depending
 * on whether screen data was captured.
 */
package app.paywall2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.paywall.screen.AllPlansScreenData;

import androidx.compose.runtime.MutableState;

public final class ScreenActionLambda implements Function0 {
    public final /* synthetic */ AllPlansScreenData $actions;
    public final /* synthetic */ Function0 $onCancel;
    public final /* synthetic */ MutableState $state;

    public ScreenActionLambda(AllPlansScreenData allPlansScreenData, Function0 function0, MutableState mutableState) {
        this.$actions = allPlansScreenData;
        this.$onCancel = function0;
        this.$state = mutableState;
    }

    public final Object invoke() {
        // When $actions is present, the optional $onCancel runs if it is non-null and nothing else
        // happens. When $actions is null, the shared state is set to true instead.
        if (this.$actions != null) {
            Function0 function0 = this.$onCancel;
            if (function0 != null) {
                function0.invoke();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
