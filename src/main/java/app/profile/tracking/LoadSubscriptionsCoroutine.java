/*
 * A per-emission coroutine body that takes a List of PlanItem. It sets the owner's mutableLoading
 * flow to true when at least one item's source is ProductAccessType.Subscription, and to false
 * otherwise. invoke uses create to build a copy holding the list and runs it without suspending.
 */
package app.profile.tracking;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model3.PlanItem;
import app.model3.ProductAccessType;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadSubscriptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DalbeLioViewModel owner;

    public LoadSubscriptionsCoroutine(DalbeLioViewModel dalbeLioViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dalbeLioViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadSubscriptionsCoroutine loadSubscriptionsCoroutine = new LoadSubscriptionsCoroutine(this.owner, continuation);
        loadSubscriptionsCoroutine.value = value;
        return loadSubscriptionsCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((LoadSubscriptionsCoroutine) create((List) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        MutableStateFlow mutableStateFlow = this.owner.mutableLoading;
        Iterable iterable = list;
        boolean z = false;
        // An empty Collection skips the scan and leaves z false, while an Iterable that is not a
        // Collection is always scanned.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Stops at the first subscription item. For example, if the second of three items
                // is a subscription, the result is true after two checks and the third item is
                // never read.
                if (((PlanItem) it.next()).getSource() == ProductAccessType.Subscription) {
                    z = true;
                    break;
                }
            }
        }
        // Written on every emission, so an empty list or one with no subscription resets the flag
        // to false.
        mutableStateFlow.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
