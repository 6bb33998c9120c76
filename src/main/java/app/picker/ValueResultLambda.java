/*
 * Coroutine body over two WheelStates that ticks haptics while the primary state's list scrolls.
 * If that state is scrollable, it hands the callback the primary state's visible item count and
 * then the other state's. It returns Unit without suspending. create rebinds the captured values
 * to a new completion, and invoke runs the new instance.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValueResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WheelState model;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;
    public final Function2 onResult;
    /**
     * Read only for its visible item count, which becomes the callback's second argument.
     */
    public final WheelState otherModel;

    public ValueResultLambda(WheelState model, androidx.compose.ui.hapticfeedback.HapticFeedback listener, Function2 onResult, WheelState otherModel, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
        this.onResult = onResult;
        this.otherModel = otherModel;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ValueResultLambda(this.model, this.listener, this.onResult, this.otherModel, completion);
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ValueResultLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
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
         // Example: a primary state showing 7 items and an otherModel showing 4 call onResult(7,
         // 4). The counts are boxed as Integer for the generic Function2.
         Integer first = new Integer(state.getVisibleItemCount());
         Integer second = new Integer(this.otherModel.getVisibleItemCount());
         this.onResult.invoke(first, second);
      }

      return Unit.INSTANCE;
   }
}
