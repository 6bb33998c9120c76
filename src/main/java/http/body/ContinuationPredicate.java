package http.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.internal.CoroutineSingletons;

import base.ResultKt;

import continuation.Continuation;

import conversion.ConversionResult;

import suspending.SuspendLambda;

/**
 * Suspend predicate that is true when the conversion result is non-null.
 */
public final class ContinuationPredicate extends SuspendLambda implements Function2 {
   public Object value;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ContinuationPredicate copy = new ContinuationPredicate(2, completion);
      // Each call gets a new instance that holds its own value, so concurrent uses do not share
      // state.
      copy.value = value;
      return copy;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ContinuationPredicate)this.create((ConversionResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null conversion result means no converter matched, so this returns false.
      return (ConversionResult) this.value != null;
   }

   public ContinuationPredicate(int arity, Continuation completion) {
      super(arity, completion);
   }
}
