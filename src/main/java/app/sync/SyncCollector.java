/*
 * Coroutine body that takes a CoroutineScope and passes two jobs, both built on the same
 * EventSyncer, to yb0.b_2.s. create copies the syncer into a new instance and stores the scope in
 * it, and invoke runs that instance right away.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rd0.CoroutineScope;
import tc0.ResultKt;
import xc0.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import zc0.SuspendLambda;

public final class SyncCollector extends SuspendLambda implements Function2 {
    public Object scope;
    public final EventSyncer syncer;


    public SyncCollector(EventSyncer eventSyncer, Continuation continuation) {
        super(2, continuation);
        this.syncer = eventSyncer;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SyncCollector collector = new SyncCollector(this.syncer, continuation);
        collector.scope = obj;
        return collector;
    }


    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-CoroutineScope obj fails the cast here, before any job is built.
        return ((SyncCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either job is handed over.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EventSyncer eventSyncer = this.syncer;
        // ClearUserPropertiesJob is handed over first. Only the second call, with ClearEventsJob,
        // supplies the return value.
        yb0.b_2.s(coroutineScope, null, null, new ClearUserPropertiesJob(eventSyncer, null), 3);
        return yb0.b_2.s(coroutineScope, null, null, new ClearEventsJob(eventSyncer, null), 3);
    }
}
