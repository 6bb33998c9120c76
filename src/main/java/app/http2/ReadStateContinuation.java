/*
 * When resumed, stores the result and calls deserialize again with this object.
 */
package app.http2;

import io.ktor.serialization.ContentConverterKt;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

/**
 * Continuation state for ContentConverterKt.deserialize; the fields hold locals across suspension.
 */
public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ByteReadChannel reader;
    public TypeInfo marker;
    public Object value;
    public int label;

    public ReadStateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for each of the four ordinary arguments and this object as the continuation,
        // and returns deserialize's result unchanged.
        return ContentConverterKt.deserialize(null, null, null, null, this);
    }
}
