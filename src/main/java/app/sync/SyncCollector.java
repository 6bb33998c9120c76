package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SyncCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EventSyncer eventSyncer = this.syncer;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearUserPropertiesJob(eventSyncer, null));
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearEventsJob(eventSyncer, null));
    }
}
