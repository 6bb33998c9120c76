/*
 * Suspend lambda that, when the strengthEnabled state holds true, adds WorkoutType.Strength to a
 * copy of the strengthItems list and passes the result to setSelectedWorkoutTypeIds. When the flag
 * is false it changes nothing. With no suspension point, each run completes in a single pass of
 * invokeSuspend.
 */
package app.sylalio.workoutpreferences;

import app.profile.tracking.DalbeLioViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;

import workouts.WorkoutType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StrengthLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DalbeLioViewModel scope;
    public final State strengthEnabled;
    public final State strengthItems;

    public StrengthLoader(DalbeLioViewModel dalbeLioViewModel, State composeState, State composeState2, Continuation continuation) {
        super(2, continuation);
        this.scope = dalbeLioViewModel;
        this.strengthEnabled = composeState;
        this.strengthItems = composeState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StrengthLoader(this.scope, this.strengthEnabled, this.strengthItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StrengthLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both states are read when the lambda runs, not when it is created, so the latest flag
        // and list are used. strengthEnabled must hold a Boolean and strengthItems a Collection,
        // or the casts throw.
        if (((Boolean) this.strengthEnabled.getValue()).booleanValue()) {
            // Working on a copy leaves the list held by strengthItems untouched. Example: a list
            // [X] becomes [X, Strength], while [Strength] stays [Strength] because the contains
            // check prevents a duplicate.
            List mutableList = CollectionsKt.toMutableList((Collection) this.strengthItems.getValue());
            WorkoutType workoutType2 = WorkoutType.Strength;
            if (!mutableList.contains(workoutType2)) {
                mutableList.add(workoutType2);
            }
            // A further ArrayList copy is handed over, so the receiver gets a list separate from
            // the local working copy.
            this.scope.setSelectedWorkoutTypeIds(new java.util.ArrayList<>(mutableList));
        }
        return Unit.INSTANCE;
    }
}
