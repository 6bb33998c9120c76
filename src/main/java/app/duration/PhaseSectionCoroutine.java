/*
 * Reacts to each emitted section index by navigating to the matching route and marking navigation
 * as done in a Compose state. Invocation copies the lambda with the index, then runs the body at
 * once, since the body never suspends.
 */
package app.duration;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

public final class PhaseSectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the emitted value.
     */
    public int index;
    public final NavHostController navController;
    public final MutableState navigated;

    public PhaseSectionCoroutine(NavHostController navHostController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navController = navHostController;
        this.navigated = mutableState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Number; a fractional value is truncated by intValue.
        int intValue = ((Number) value).intValue();
        PhaseSectionCoroutine coroutine = (PhaseSectionCoroutine) create(Integer.valueOf(intValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhaseSectionCoroutine phaseSectionCoroutine = new PhaseSectionCoroutine(this.navController, this.navigated, continuation);
        phaseSectionCoroutine.index = ((Number) value).intValue();
        return phaseSectionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int index = this.index;
        NavHostController navHostController = this.navController;
        // Index 0 opens today_section and index 1 opens phase_section; any other index navigates
        // nowhere.
        if (index == 0) {
            navHostController.navigate("today_section");
        } else if (index == 1) {
            navHostController.navigate("phase_section");
        }
        List list = HomeScreenKt.getNavItems();
        // Set to true after every emission, even an unmatched index such as 2, so observers see it
        // even when no navigation happened.
        this.navigated.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
