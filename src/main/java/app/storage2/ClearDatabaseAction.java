/*
 * Coroutine body that clears every table of the holder's roomDatabase when it runs. invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend at once with Unit.
 * invokeSuspend rethrows a failed incoming result, calls clearAllTables on the calling thread
 * without suspending, and returns Unit.
 */
package app.storage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearDatabaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomDatabaseHolder self;

    public ClearDatabaseAction(RoomDatabaseHolder roomDatabaseHolder, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope and a continuation.
        super(2, continuation);
        this.self = roomDatabaseHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearDatabaseAction(this.self, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance through create, so a single ClearDatabaseAction can be
        // invoked repeatedly.
        return ((ClearDatabaseAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is thrown here, before any table is touched.
        ResultKt.throwOnFailure(obj);
        this.self.roomDatabase.clearAllTables();
        return Unit.INSTANCE;
    }
}
