/*
 * Combines StateFlow with ChannelSink, so one object offers a current value and the sink
 * operations.
 */
package app.coroutines.state;

import kotlinx.coroutines.flow.StateFlow;

public interface StateSink extends StateFlow, ChannelSink {
}
