package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rd0.CoroutineScope;
import tc0.ResultKt;
import app.coroutines.internal.CoroutineSingletons;
import xc0.Continuation;
import zc0.SuspendLambda;

/**
 * Like ValueResultLambda, but reports the other wheel's count first and this wheel's count second.
 */
public final class SwappedResultLambda extends SuspendLambda implements Function2 {
    public final WheelState model;
    public final v1.a listener;
    public final Function2 onResult;
    public final WheelState otherModel;

    public SwappedResultLambda(WheelState model, v1.a listener, Function2 onResult, WheelState otherModel, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.listener = listener;
        this.onResult = onResult;
        this.otherModel = otherModel;
    }

    @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance that carries all captured references.
      return new SwappedResultLambda(this.model, this.listener, this.onResult, this.otherModel, completion);
   }

    @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SwappedResultLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure before any callback runs.
      ResultKt.b(result);
      WheelState state = this.model;
      // The listener is notified before, and independently of, the scroll check below.
      if(state.lazyListState.i.b()) {
         ((v1.b_2)this.listener).a();
      }

      // The scroll check uses this model, even though the other wheel's count is passed first.
      if(state.isScrollable()) {
         Integer first = new Integer(this.otherModel.getVisibleItemCount());
         Integer second = new Integer(state.getVisibleItemCount());
         this.onResult.invoke(first, second);
      }

      return Unit.a;
   }
}
