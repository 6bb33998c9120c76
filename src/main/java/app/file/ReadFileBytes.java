/*
 * Coroutine body that loads a file's whole contents as bytes. invoke makes a fresh copy through
 * create, which stores the scope argument in L$0, and then runs invokeSuspend once with Unit. The
 * body never suspends, so the bytes come back directly. Any read failure is caught and becomes an
 * empty array, so a caller cannot tell a failed read from an empty file.
 */
package app.file;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Reads the whole file at filePath; yields an empty array when reading fails.
public final class ReadFileBytes extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String filePath;

    public ReadFileBytes(String path, kotlin.coroutines.Continuation continuation) {
        // The 2 is the arity: the lambda takes a scope and a continuation.
        super(2, continuation);
        this.filePath = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance for each call keeps L$0 and the coroutine state separate when the same
        // lambda is started more than once.
        ReadFileBytes readFileBytes = new ReadFileBytes(this.filePath, continuation);
        readFileBytes.L$0 = value;
        return readFileBytes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadFileBytes) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, its exception is rethrown here, before any reading
        // starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String path = this.filePath;
        try {
            Result.Companion resultCompanion = Result.Companion;
            File file = new File(path);
            // readBytes loads the entire file into memory. Any Throwable it raises, for example
            // for a missing file, is caught below.
            obj = FilesKt.readBytes(file);
        } catch (Throwable error) {
            Result.Companion failureCompanion = Result.Companion;
            obj = ResultKt.createFailure(error);
        }
        // A Result.Failure is replaced by null, so the caller gets an empty array instead of that
        // object.
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        byte[] bytes = (byte[]) obj;
        return bytes == null ? new byte[0] : bytes;
    }
}
