/*
 * Joins SharedFlow and FlowCollector into one sink type that also adds close and a non-suspending
 * offer that returns a boolean.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public interface ChannelSink extends SharedFlow, FlowCollector {
    void close();

    boolean offer(Object item);

    @Override
    Object emit(Object item, Continuation continuation);
}
