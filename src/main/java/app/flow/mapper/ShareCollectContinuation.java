/*
 * Continuation for a suspended TypeMappingCollector.emit call: the resume value goes into result,
 * state holds progress, and invokeSuspend calls emit again with a null first argument and itself.
 */
package app.flow.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShareCollectContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final TypeMappingCollector owner;

    public ShareCollectContinuation(TypeMappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
