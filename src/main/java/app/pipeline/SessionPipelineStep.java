/*
 * Combines a CycleInfo, an ActiveRest, a Workout and an Insight into one TodayInfo as a suspending
 * five-argument function. Each invoke builds a fresh instance, copies the four values into its
 * fields and runs invokeSuspend at once. Nothing here suspends, so the TodayInfo comes straight
 * back as the return value.
 */
package app.pipeline;

import app.cycle.CycleInfo;
import app.serial.content.TodayInfo;
import app.workout5.ActiveRest;
import app.workout5.Workout;
import insight.model.Insight;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SessionPipelineStep extends SuspendLambda implements Function5<CycleInfo, ActiveRest, Workout, Insight, Continuation<? super TodayInfo>, Object> {
    public CycleInfo session;
    public ActiveRest config;
    public Workout repository;
    public Insight tracker;

    public SessionPipelineStep(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but not used, because this step never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if result holds a failure; invoke passes Unit, so this call returns normally.
        ResultKt.throwOnFailure(result);
        CycleInfo session = this.session;
        ActiveRest config = this.config;
        Workout repository = this.repository;
        Insight tracker = this.tracker;
        return new TodayInfo(session, config, repository, tracker);
    }

    @Override
    public final Object invoke(CycleInfo session, ActiveRest config, Workout repository, Insight tracker, Continuation<? super TodayInfo> continuation) {
        // A new instance per call keeps concurrent calls from sharing the four fields; 5 is the
        // arity.
        SessionPipelineStep sessionPipelineStep = new SessionPipelineStep(5, continuation);
        sessionPipelineStep.session = session;
        sessionPipelineStep.config = config;
        sessionPipelineStep.repository = repository;
        sessionPipelineStep.tracker = tracker;
        return sessionPipelineStep.invokeSuspend(Unit.INSTANCE);
    }
}
