/*
 * Wraps a plain Function0 action as a two-argument suspend lambda that ignores its first argument
 * and runs the action once per call. invoke builds a fresh copy through create, so the stored
 * action is shared but each run gets its own continuation.
 */
package app.onboarding5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 *  Suspend lambda that runs the given action.
 */
public final class RunActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function0 action;

	public RunActionLambda(Function0 function0, Continuation continuation) {
		super(2, continuation);
		this.action = function0;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		return new RunActionLambda(this.action, continuation);
	}

	/**
	 * The result of invokeSuspend is discarded, and Unit is always returned because the action
	 * runs without suspending.
	 */
	public final Object invoke(Object obj, Object obj2) {
		RunActionLambda runActionLambda = (RunActionLambda) create((Unit)obj, (Continuation)obj2);
		Unit unit = Unit.INSTANCE;
		runActionLambda.invokeSuspend(unit);
		return unit;
	}

	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// Any exception thrown by the action propagates straight out of invoke.
		this.action.invoke();
		return Unit.INSTANCE;
	}

}
