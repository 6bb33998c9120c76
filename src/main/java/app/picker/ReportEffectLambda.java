package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rd0.CoroutineScope;
import tc0.ResultKt;
import app.coroutines.internal.CoroutineSingletons;
import xc0.Continuation;
import zc0.SuspendLambda;

/**
 * Coroutine body that notifies the listener when the wheel's list state check passes.
 */
public final class ReportEffectLambda extends SuspendLambda implements Function2 {
    public final WheelState model;
    public final v1.a listener;

    public ReportEffectLambda(WheelState model, v1.a listener, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance that shares the same model and listener.
      return new ReportEffectLambda(this.model, this.listener, completion);
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportEffectLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so a failure never reaches the check
      // below.
      ResultKt.b(result);
      // The listener is called only when this check holds, and nothing is suspended here.
      if(this.model.lazyListState.i.b()) {
         ((v1.b_2)this.listener).a();
      }

      return Unit.a;
   }
}
