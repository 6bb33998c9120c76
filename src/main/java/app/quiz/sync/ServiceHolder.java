/*
 * Interaction source backed by a shared flow with no replay and room for 16 buffered events. When
 * the buffer is full the oldest event is dropped, so emitting does not wait for slow collectors.
 * Collectors that subscribe later miss the events sent before.
 */
package app.quiz.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Publishes interaction events through a shared flow.
 */
public final class ServiceHolder implements InteractionSource {
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emitEvent(InteractionEvent event, Continuation continuation) {
        Object result = eventFlow.emit(event, continuation);
        // Any completed emit is reported as Unit, and only the suspension marker is passed
        // through.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final boolean tryEmit(InteractionEvent event) {
        return eventFlow.tryEmit(event);
    }

    /** The published events, as Compose's interaction source hands them out. */
    @Override
    public final kotlinx.coroutines.flow.Flow getInteractions() {
        return eventFlow;
    }
}
