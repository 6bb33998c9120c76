/*
 * Wires two Compose state observers into the scope it is invoked with. Each chain turns a reading
 * of the shared State into a snapshot flow, maps it, drops consecutive repeats and runs an effect
 * for each value. The first chain sends the section-shown event through SetupCoroutine. The second
 * passes values to SectionSelectionEffect along with both view models and the int state holder.
 */
package app.duration;

import app.flows.MappedFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.home2.DashboardViewModel;

import app.dashboard.StateDelegateGetter;

import app.home.HomeViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final DashboardViewModel dashboardViewModel;
    public final HomeViewModel homeViewModel;
    public final MutableIntState stateHolder;
    /**
     * Set by create to the invoking CoroutineScope; both collectors are launched in it and stop
     * when it is cancelled.
     */
    public Object scope;

    public StartupCoroutine(State composeState, DashboardViewModel dashboardViewModel, HomeViewModel homeViewModel, MutableIntState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = composeState;
        this.dashboardViewModel = dashboardViewModel;
        this.homeViewModel = homeViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.state, this.dashboardViewModel, this.homeViewModel, this.stateHolder, continuation);
        startupCoroutine.scope = value;
        return startupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The value is read through getter 7, then mapped by 6 and then by 5. distinctUntilChanged
        // sits between the two maps and filterNotNull comes last, so null results never reach
        // SetupCoroutine.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(new MappedFlow(FlowKt.distinctUntilChanged(new MappedFlow(SnapshotStateKt.snapshotFlow(new StateDelegateGetter(this.state, 7)), 6)), 5)), new SetupCoroutine(this.dashboardViewModel, null)), coroutineScope);
        // This chain has no null filter, so whatever mapper 7 yields, null included, reaches
        // SectionSelectionEffect once per change.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(new MappedFlow(SnapshotStateKt.snapshotFlow(new StateDelegateGetter(this.state, 8)), 7)), new SectionSelectionEffect(this.dashboardViewModel, this.homeViewModel, this.stateHolder, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
