/*
 * Suspend predicate that completes with true when given a non-null value and false for null,
 * without ever suspending. Each invoke makes a fresh instance through create, stores the value in
 * it and runs invokeSuspend at once, so the receiver itself is never changed.
 */
package http.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import io.ktor.http.content.OutgoingContent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ContinuationPredicate copy = new ContinuationPredicate(2, completion);
      copy.value = value;
      return copy;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to OutgoingContent means a non-null value of any other type throws
      // ClassCastException here.
      return ((ContinuationPredicate)this.create((OutgoingContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return (OutgoingContent) this.value != null;
   }

   public ContinuationPredicate(int arity, Continuation completion) {
      super(arity, completion);
   }
}
