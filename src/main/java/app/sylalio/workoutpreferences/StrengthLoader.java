package app.sylalio.workoutpreferences;

import app.profile.tracking.DalbeLioViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scope.CoroutineScope;

import result.ResultKt;

import collections.CollectionsKt;

import runtime.ComposeState;

import workout.WorkoutType;

import app.coroutines.internal.CoroutineSingletons;

import continuation.Continuation;

import coroutineimpl.SuspendLambda;

/**
 * When strength is enabled, copies the current strength items, appends Strength if absent, and
 * stores the result as the selected workout type ids.
 */
public final class StrengthLoader extends SuspendLambda implements Function2 {
    public final DalbeLioViewModel scope;
    public final ComposeState strengthEnabled;
    public final ComposeState strengthItems;

    public StrengthLoader(DalbeLioViewModel dalbeLioViewModel, ComposeState composeState, ComposeState composeState2, Continuation continuation) {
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
        // This value is read but not used below.
        List mainWorkoutTypes = WorkoutPreferencesScreenKt.mainWorkoutTypes;
        // Disabled means nothing is written; an earlier selection stays as it was.
        if (((Boolean) this.strengthEnabled.getValue()).booleanValue()) {
            // Works on a mutable copy so the list held in the state is never modified in place.
            ArrayList mutableList = CollectionsKt.toMutableList((Collection) this.strengthItems.getValue());
            WorkoutType workoutType2 = WorkoutType.Strength;
            // The contains check keeps Strength from being added twice, so running this again
            // changes nothing. For example [Cardio] becomes [Cardio, Strength], and that list
            // stays the same on a second run.
            if (!mutableList.contains(workoutType2)) {
                mutableList.add(workoutType2);
            }
            this.scope.setSelectedWorkoutTypeIds(mutableList);
        }
        return Unit.INSTANCE;
    }
}
