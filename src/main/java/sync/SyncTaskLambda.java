/*
 * Coroutine body that calls reset on its DalbeLioViewModel once and completes with Unit, never
 * suspending. Each invoke builds a fresh instance for the same worker through create, which
 * ignores the scope argument, and runs it straight away. A failed result passed to invokeSuspend
 * is rethrown by throwOnFailure before reset runs.
 */
package sync;

import app.profile.tracking.DalbeLioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DalbeLioViewModel worker;

   public SyncTaskLambda(DalbeLioViewModel worker, Continuation completion) {
      super(2, completion);
      this.worker = worker;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SyncTaskLambda(worker, completion);
   }

   @Override
   public final Object invoke(Object container, Object continuation) {
      return ((SyncTaskLambda)this.create((CoroutineScope) container, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      worker.reset();
      return Unit.INSTANCE;
   }
}
