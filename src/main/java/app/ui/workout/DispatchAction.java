/*
 * Deferred action whose variant decides what runs when invoked. The two captured objects are cast
 * differently in each variant.
 */
package app.ui.workout;

import app.analytics.events.ContentModel;
import app.workout5.ActiveRest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final Object callback;
    public final Object planEvent;

    public DispatchAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.callback = obj;
        this.planEvent = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.planEvent;
        Object obj2 = this.callback;
        switch (i) {
            // Variant 0 passes the ActiveRest id and ContentModel.WorkoutPlan to the Function2
            // callback and returns Unit. Any other variant instead returns a new re0.k_2 built
            // from the result of applying the callback's b to planEvent.
            case 0:
                ((Function2) obj2).invoke(((ActiveRest) obj).id, ContentModel.WorkoutPlan);
                break;
            default:
                return new re0.k_2((ne0.b_2) ((re0.q_2) obj2).b.invoke((nd0.d_2) obj));
        }
        return Unit.INSTANCE;
    }
}
