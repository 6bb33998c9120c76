package app.ui.internal;

import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Moves the list to the given index and offset, then forces a remeasure
public final class CallbackOwner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState composeUtils;
    public final int index;
    public final int otherIndex;

    public CallbackOwner(androidx.compose.foundation.lazy.LazyListState composeUtils, int index, int otherIndex, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.composeUtils = composeUtils;
        this.index = index;
        this.otherIndex = otherIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CallbackOwner(this.composeUtils, this.index, this.otherIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to ScrollScope and then dropped; create does not keep it.
        return ((CallbackOwner) create((androidx.compose.foundation.gestures.ScrollScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.foundation.lazy.LazyListState state = this.composeUtils;
        BelreBexType generation = state.c_3;
        int index = this.index;

        // The position is stored before the pool is cleared and the remeasure requested, so the
        // next pass reads the new index.
        generation.setPosition(index, otherIndex);
        generation.pendingValue = null;
        androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator pool = state.getItemAnimator$foundation_release();
        pool.reset();
        Remeasurement node = state.getRemeasurement$foundation_release();
        // With no node there is nothing to remeasure, but the new position is still kept.
        if (node != null) {
            node.forceRemeasure();
        }

        // Always completes without suspending.
        return Unit.INSTANCE;
    }
}
