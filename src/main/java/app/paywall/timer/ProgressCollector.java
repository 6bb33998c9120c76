/*
 * Suspend lambda that takes an int step and reports it to onProgress as a fraction of total,
 * finishing without ever suspending. invoke copies the lambda through create with the step, so
 * each call runs on a fresh instance.
 */
package app.paywall.timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final Function1 onProgress;
    public final float total;

    public ProgressCollector(Function1 function1, float f, Continuation continuation) {
        super(2, continuation);
        this.onProgress = function1;
        this.total = f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressCollector progressCollector = new ProgressCollector(this.onProgress, this.total, continuation);
        // The step arrives as the lambda's first argument and is stored here for invokeSuspend to
        // read.
        progressCollector.step = ((Number) obj).intValue();
        return progressCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((ProgressCollector) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any progress is reported.
        ResultKt.throwOnFailure(obj);
        // Float division: step 3 with total 4 gives 0.75; a total of 0 gives Infinity, or NaN when
        // step is also 0.
        float f = this.step / this.total;
        Float f2 = new Float(f);
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onProgress;
        function1.invoke(f2);
        return unit;
    }
}
