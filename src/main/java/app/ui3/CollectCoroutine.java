/*
 * Syncs a month pager with the view model and hooks a callback to a body flow, inside the scope it
 * is invoked with. On start it computes the page for the view model's start date from the month
 * list and index map, and writes that page to the int state. It then collects the body flow in
 * that scope and calls the stored action on each emission.
 */
package app.ui3;

import calendar.MonthViewModel;

import calendarui.CalendarComposablesKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.datetime.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;

public final class CollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the invoking CoroutineScope, which owns the collector launched below.
     */
    public Object scope;
    public final MutableIntState pageState;
    public final List months;
    public final MonthViewModel viewModel;
    public final Map pageIndexes;
    public final BodyArea bodyArea;
    public final Function0 action;

    public CollectCoroutine(MutableIntState pageState, List months, MonthViewModel viewModel, Map pageIndexes, BodyArea bodyArea, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.pageState = pageState;
        this.months = months;
        this.viewModel = viewModel;
        this.pageIndexes = pageIndexes;
        this.bodyArea = bodyArea;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CollectCoroutine coroutine = (CollectCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectCoroutine anotherCollectCoroutine = new CollectCoroutine(this.pageState, this.months, this.viewModel, this.pageIndexes, this.bodyArea, this.action, continuation);
        anotherCollectCoroutine.scope = value;
        return anotherCollectCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The start date is read once per run, so a later change to it moves the page only if this
        // coroutine is started again.
        LocalDate startDate = this.viewModel.getStartDate();
        ((SnapshotMutableIntStateImpl) this.pageState).setIntValue(CalendarComposablesKt.pageIndexOf(this.months, startDate, this.pageIndexes));
        // launchIn returns at once, so the body finishes without suspending while the collector
        // keeps running until the scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(this.bodyArea.flow, new InvokeCoroutine(this.action, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
