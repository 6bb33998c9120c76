/*
 * Coroutine body that writes 100 into a shared MutableIntState and finishes without suspending.
 */
package app.bodymap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableIntState scrollState;

   public ScrollResetContinuation(MutableIntState scrollState, Continuation completion) {
      super(2, completion);
      this.scrollState = scrollState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each new instance is bound to a new completion but shares the same state object, so
      // repeated launches all write to one value.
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
      ((SnapshotMutableIntStateImpl)this.scrollState).setIntValue(100);
      return Unit.INSTANCE;
   }
}
