package app.profile.tracking;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model3.PlanItem;
import app.model3.ProductAccessType;

import tc0.t_2;

import app.coroutines.state.r2_2;

/**
 * Sets the loading flag to whether any plan item is a subscription.
 */
public final class LoadSubscriptionsCoroutine extends zc0.i_2 implements Function2 {
    public Object value;
    public final DalbeLioViewModel owner;

    public LoadSubscriptionsCoroutine(DalbeLioViewModel dalbeLioViewModel, xc0.a continuation) {
        super(2, continuation);
        this.owner = dalbeLioViewModel;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        LoadSubscriptionsCoroutine loadSubscriptionsCoroutine = new LoadSubscriptionsCoroutine(this.owner, continuation);
        loadSubscriptionsCoroutine.value = value;
        return loadSubscriptionsCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Cast fails if the emission is not a List; a null list would throw in iterator().
        return ((LoadSubscriptionsCoroutine) create((List) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        List list = (List) this.value;
        r2_2 mutableStateFlow = this.owner.mutableLoading;
        Iterable iterable = list;
        boolean z = false;
        // An empty collection skips iteration and yields false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Stops at the first subscription; order of items does not matter.
                if (((PlanItem) it.next()).type == ProductAccessType.Subscription) {
                    z = true;
                    break;
                }
            }
        }
        // Published on every emission, even when the result is unchanged.
        mutableStateFlow.k(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
