package app.quiz.sync;

import kotlin.Unit;

import app.coroutines.Continuation;
import app.coroutines.channels.BufferOverflow;
import app.coroutines.internal.CoroutineSingletons;
import app.coroutines.state.MutableSharedFlow;
import app.coroutines.state.SharedFlowFactory;

/**
 * Publishes interaction events through a shared flow.
 */
public final class ServiceHolder implements InteractionSource {
    /**
     * Uses DROP_OLDEST overflow, so a full buffer discards its oldest event instead of suspending
     * emitters.
     */
    public final MutableSharedFlow eventFlow = SharedFlowFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object emitEvent(InteractionEvent event, Continuation continuation) {
        Object result = eventFlow.emit(event, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the method
        // returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final boolean tryEmit(InteractionEvent event) {
        return eventFlow.tryEmit(event);
    }
}
