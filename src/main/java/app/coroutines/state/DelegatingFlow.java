/*
 * Wraps a SharedFlow as a view that exposes only the SharedFlow operations. The replay cache and
 * collection are forwarded to the wrapped flow. Operator fusion goes through fuseSharedFlow with
 * this view as the source, so fused operators still read from the delegate.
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
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class DelegatingFlow implements SharedFlow, CancellableFlow, FusibleFlow {
    public final SharedFlow delegate;

    public DelegatingFlow(SharedFlow stateFlowSlot) {
        this.delegate = stateFlowSlot;
    }

    @Override
    public final List getReplayCache() {
        // Returns the delegate's list as it is, so the view reports the same replayed values.
        return this.delegate.getReplayCache();
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int buffer, BufferOverflow onBufferOverflow) {
        // Fusion always wraps this view through fuseSharedFlow, since shared flows have no buffer of
        // their own to adjust.
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, buffer, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The delegate's suspend result, including a suspension marker, goes straight back to the
        // caller.
        return this.delegate.collect(flowCollector, continuation);
    }
}
