/*
 * Coroutine body tied to two WheelStates. It gives a haptic tick while the first state's list is
 * scrolling. When that state is scrollable, it reports both states' visible item counts through a
 * two-argument callback, with the other state's count first. It never suspends, and invoke runs a
 * fresh copy made by create.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwappedResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WheelState model;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;
    public final Function2 onResult;
    /**
     * Supplies only the first callback argument. Scrolling and scrollability are checked on the
     * primary model alone.
     */
    public final WheelState otherModel;

    public SwappedResultLambda(WheelState model, androidx.compose.ui.hapticfeedback.HapticFeedback listener, Function2 onResult, WheelState otherModel, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
        this.onResult = onResult;
        this.otherModel = otherModel;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SwappedResultLambda(this.model, this.listener, this.onResult, this.otherModel, completion);
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SwappedResultLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      WheelState state = this.model;
      if(state.getLazyListState().isScrollInProgress()) {
         x0.ComposeHelpers.hapticTick(this.listener);
      }

      if(state.isScrollable()) {
         // Example: a model showing 5 items and an otherModel showing 3 call onResult(3, 5), where
         // ValueResultLambda would pass (5, 3).
         Integer first = new Integer(this.otherModel.getVisibleItemCount());
         Integer second = new Integer(state.getVisibleItemCount());
         this.onResult.invoke(first, second);
      }

      return Unit.INSTANCE;
   }
}
