/*
 * Coroutine body that checks one WheelState each time it runs. While the state's list is
 * scrolling, it passes the haptic listener to hapticTick. If the state is scrollable, it then runs
 * the captured action. It never suspends, and invoke builds a fresh instance through create and
 * runs it at once.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WheelState model;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;
    public final Function0 action;

    public ActionLambda(WheelState model, androidx.compose.ui.hapticfeedback.HapticFeedback listener, Function0 action, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
        this.action = action;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      androidx.compose.ui.hapticfeedback.HapticFeedback listener = this.listener;
      Function0 action = this.action;
      // The scope value is ignored. The copy keeps the same model, listener and action, and takes
      // only the new completion.
      return (new ActionLambda(this.model, listener, action, completion));
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ActionLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      WheelState state = this.model;
      if(state.getLazyListState().isScrollInProgress()) {
         x0.ComposeHelpers.hapticTick(this.listener);
      }

      // This check is independent of the scroll check above. A wheel that is both scrolling and
      // scrollable gets the tick first and then the action, and a wheel that is neither gets
      // nothing.
      if(state.isScrollable()) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
