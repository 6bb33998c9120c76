/*
 * Coroutine body that only reports scrolling. Each run checks whether the captured WheelState's
 * lazy list is scrolling and, if so, passes the haptic listener to hapticTick. It runs no action
 * and returns Unit without suspending. invoke makes a fresh instance through create and runs it.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReportEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WheelState model;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;

    public ReportEffectLambda(WheelState model, androidx.compose.ui.hapticfeedback.HapticFeedback listener, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only the model and listener carry over to the new instance; the scope value passed in is
      // not kept.
      return new ReportEffectLambda(this.model, this.listener, completion);
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportEffectLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the scroll check runs.
      ResultKt.throwOnFailure(result);
      if(this.model.getLazyListState().isScrollInProgress()) {
         x0.ComposeHelpers.hapticTick(this.listener);
      }

      return Unit.INSTANCE;
   }
}
