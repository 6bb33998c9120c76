/*
 * Suspension state for TypeMappingCollector.emit: resuming puts the delivered value or failure
 * into result, sets the high bit of label and hands this object back to emit, which continues at
 * the step label records.
 */
package app.sylalio.dao;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import app.flow.mapper.TypeMappingCollector;

public final class PurchaseMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeMappingCollector this$0;

    public PurchaseMapperContinuation(TypeMappingCollector typeMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = typeMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
