package app.ui3;

import calendar.MonthViewModel;

import calendarui.CalendarComposablesKt;

import concurrency.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import dates.CalendarDate;

import app.coroutines.internal.CoroutineSingletons;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ItemCount;
import runtime.StateHolderRef;

import stdlib.ResultKt;

/**
 * Sets the current page from the view model's start date, then runs the action on every emission
 * of the body area's flow.
 */
public final class CollectCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final StateHolderRef pageState;
    public final List months;
    public final MonthViewModel viewModel;
    public final Map pageIndexes;
    public final BodyArea bodyArea;
    public final Function0 action;

    public CollectCoroutine(StateHolderRef pageState, List months, MonthViewModel viewModel, Map pageIndexes, BodyArea bodyArea, Function0 action, Continuation continuation) {
        this.pageState = pageState;
        this.months = months;
        this.viewModel = viewModel;
        this.pageIndexes = pageIndexes;
        this.bodyArea = bodyArea;
        this.action = action;
        super(2, continuation);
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
        // The scope must be stored on the new instance because invokeSuspend reads it to launch
        // the collector.
        anotherCollectCoroutine.scope = value;
        return anotherCollectCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CalendarDate startDate = this.viewModel.getStartDate();
        ((ItemCount) this.pageState).setIntValue(CalendarComposablesKt.pageIndexOf(this.months, startDate, this.pageIndexes));
        // The collector is launched in the caller's scope and ends when that scope is cancelled.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(new InvokeCoroutine(this.action, null), this.bodyArea.flow), coroutineScope);
        return Unit.INSTANCE;
    }
}
