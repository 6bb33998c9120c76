package app.bodymap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rd0.CoroutineScope;

import x0.e1_2;
import x0.v2_2;

import xc0.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import tc0.ResultKt;
import zc0.SuspendLambda;

/**
 * One-shot coroutine body that moves the scroll state to 100 and then completes.
 */
public final class ScrollResetContinuation extends SuspendLambda implements Function2 {
   public final e1_2 scrollState;

   public ScrollResetContinuation(e1_2 scrollState, Continuation completion) {
      super(2, completion);
      this.scrollState = scrollState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScrollResetContinuation(this.scrollState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScrollResetContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The read value is unused; only the class access it triggers remains.
      float value = GetRateUsPopupTypeUseCase.defaultValue;
      ((v2_2)this.scrollState).f(100);
      return Unit.INSTANCE;
   }
}
