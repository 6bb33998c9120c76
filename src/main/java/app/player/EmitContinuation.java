/*
 * Continuation that stores the value it is resumed with and re-enters the collector's emit,
 * passing null and itself.
 */
package app.player;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;
import app.flow2.MappedCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final MappedCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, keeping label's lower bits, before handing this object back to
        // emit.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
