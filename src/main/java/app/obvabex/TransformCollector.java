/*
 * Builds a QualityPointsDiagram from three values on each call and never suspends. The diagram is
 * returned straight from invokeSuspend, bound to the cycle info captured at construction.
 */
package app.obvabex;

import app.response.QualityPointsDiagram;
import app.response.QualityPointsDiagramCycleInfo;
import app.workout.diagram.QualityPoints;
import app.workout5.Workout;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument suspend lambda that combines a workout, card points and a list into one
 * QualityPointsDiagram, with the cycle info it was built for.
 */
public final class TransformCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Workout stateFlow;
    public QualityPoints state;
    public List items;

    public final QualityPointsDiagramCycleInfo scope;

    public TransformCollector(QualityPointsDiagramCycleInfo s, Continuation continuation) {
        super(4, continuation);
        this.scope = s;
    }

    @Override
    public Object invoke(Object stateFlow, Object state, Object items, Object p2) {
        // Each call fills a fresh instance bound to the same cycle info, so this instance's own
        // fields are never written by invoke and separate calls share no state.
        TransformCollector cn = new TransformCollector(scope, (Continuation) p2);
        // The casts throw ClassCastException if the first argument is not a Workout, the second
        // not QualityPoints or the third not a List.
        cn.state = (QualityPoints) state;
        cn.stateFlow = (Workout) stateFlow;
        cn.items = (List) items;
        return cn.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons m = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; invoke passes Unit, so the first run goes
        // through.
        ResultKt.throwOnFailure(result);
        // The argument order differs from invoke: points first, then the workout, the list and the
        // stored cycle info.
        return new QualityPointsDiagram(this.state, this.stateFlow, (List) this.items, this.scope);
    }
}
