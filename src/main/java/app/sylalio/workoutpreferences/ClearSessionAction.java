/*
 * Suspend lambda with no suspension points that clears the workout type selection by passing an
 * empty list to setWorkoutTypes. invoke builds a fresh copy through create, so every run gets its
 * own continuation, then runs the body once with Unit.
 */
package app.sylalio.workoutpreferences;

import app.profile.tracking.DalbeLioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DalbeLioViewModel sessionRepository;

    public ClearSessionAction(DalbeLioViewModel dalbeLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.sessionRepository = dalbeLioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSessionAction(this.sessionRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else throws
        // ClassCastException. The body never reads the scope.
        return ((ClearSessionAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before the selection is changed.
        ResultKt.throwOnFailure(obj);
        this.sessionRepository.setWorkoutTypes(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
