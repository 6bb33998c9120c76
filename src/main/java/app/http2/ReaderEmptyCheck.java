/*
 * Each check goes through invoke, which uses create to copy the argument into a fresh instance and
 * evaluates it without suspending, returning a boxed Boolean.
 */
package app.http2;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate: true when a value was received or the reader is closed for read.
 */
public final class ReaderEmptyCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument under test; invoke does no cast, so any non-null object counts, whatever its
     * type.
     */
    public Object value;
    public final ByteReadChannel reader;

    public ReaderEmptyCheck(ByteReadChannel reader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.reader = reader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReaderEmptyCheck readerEmptyCheck = new ReaderEmptyCheck(this.reader, continuation);
        readerEmptyCheck.value = value;
        return readerEmptyCheck;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((ReaderEmptyCheck) create(value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null value with an open reader gives false, and null with a reader closed for read
        // gives true. A non-null value gives true without asking the reader at all.
        return Boolean.valueOf(this.value != null || this.reader.isClosedForRead());
    }
}
