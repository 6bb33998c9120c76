package app.file;

import ed0.l_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

import tc0.r_2;
import tc0.s_2;
import tc0.t_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Reads the whole file at filePath; yields an empty array when reading fails.
public final class ReadFileBytes extends SuspendLambda implements Function2 {
    /**
     * Set by create from its first argument and read back as the coroutine scope in invokeSuspend.
     */
    public Object L$0;
    public final String filePath;

    public ReadFileBytes(String path, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.filePath = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets a fresh instance that carries the same path and stores value in
        // L$0.
        ReadFileBytes readFileBytes = new ReadFileBytes(this.filePath, continuation);
        readFileBytes.L$0 = value;
        return readFileBytes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadFileBytes) create((f0_2) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t_2.b(obj);
        f0_2 coroutineScope = (f0_2) this.L$0;
        String path = this.filePath;
        // Any Throwable from building the File or reading it is caught here, so this method never
        // throws from the read.
        try {
            r_2.a resultCompanion = r_2.e;
            File file = new File(path);
            obj = l_2.a(file);
        } catch (Throwable error) {
            r_2.a failureCompanion = r_2.e;
            obj = t_2.a(error);
        }
        // An s_2 result is replaced by null, so the caller gets an empty array instead of that
        // object.
        if (obj instanceof s_2) {
            obj = null;
        }
        byte[] bytes = (byte[]) obj;
        // Callers never get null: a failed read yields a zero-length array, the same as an empty
        // file.
        return bytes == null ? new byte[0] : bytes;
    }
}
