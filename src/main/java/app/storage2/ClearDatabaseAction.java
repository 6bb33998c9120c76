package app.storage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

import tc0.t_2;

import zc0.i_2;

/**
 * Two-argument coroutine body that calls roomDatabase.d() once and returns Unit without
 * suspending.
 */
public final class ClearDatabaseAction extends i_2 implements Function2 {
    public final RoomDatabaseHolder self;

    public ClearDatabaseAction(RoomDatabaseHolder roomDatabaseHolder, xc0.a continuation) {
        super(2, continuation);
        this.self = roomDatabaseHolder;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        return new ClearDatabaseAction(this.self, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // calls.
        return ((ClearDatabaseAction) create((f0_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(obj);
        this.self.roomDatabase.d();
        return Unit.INSTANCE;
    }
}
