/*
 * Presents a StateFlow as a view that forwards the current value, the replay cache and collection
 * to the wrapped flow. Its fuse returns the view unchanged when the requested buffering already
 * matches conflated state behaviour. Every other request is passed to fuseSharedFlow.
 */
package app.coroutines.state;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class DroppingFlow implements StateFlow, CancellableFlow, FusibleFlow {
    public final StateFlow delegate;

    public DroppingFlow(StateFlow stateFlowSlot) {
        this.delegate = stateFlowSlot;
    }

    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int buffer, BufferOverflow onBufferOverflow) {
        // A buffer of 0 or 1 with DROP_OLDEST keeps only the latest value, which a state flow
        // already does. For example, buffer 1 with DROP_OLDEST returns this.
        if (buffer >= 0 && buffer < 2 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // -2 is the library's default-buffer request, and with DROP_OLDEST it adds nothing either.
        if (buffer == -2 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // Any other mix, such as buffer 64 with SUSPEND or any request with DROP_LATEST, is handed
        // to fuseSharedFlow.
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, buffer, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
