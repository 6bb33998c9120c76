/*
 * Collector that fails on the first emit by rethrowing the stored throwable unchanged, whether it
 * is checked or unchecked.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlow implements FlowCollector {
    public final Throwable error;

    public ThrowingFlow(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The outer throw is never reached because sneakyThrow throws first. Its return type only
        // lets this line read as a throw statement.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
