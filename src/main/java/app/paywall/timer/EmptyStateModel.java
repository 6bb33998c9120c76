package app.paywall.timer;

import app.coroutines.FlowUtils;
import app.home2.ModuleLambda;
import app.pager.PagerStateHolder;
import app.parcel.ParcelUtils;
import app.snapshots.StateKey;
import app.snapshots.StateKeyFactory;
import app.support3.EmptyContext;
import app.support3.FloatState;
import app.support3.IntState;
import app.support3.MutableState2;
import calendar.CalendarLambda;

public final class EmptyStateModel {
    public static final StateKey DefaultSpec;
    public final MutableState2 filterState;
    public final IntState sizeState;
    public final FloatState scaleState;
    public final MutableState2 alphaState;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(13);
        CalendarLambda calendarLambda = new CalendarLambda(7);
        StateKey defaultKey = StateKeyFactory.INSTANCE;
        DefaultSpec = new StateKey(moduleLambda, calendarLambda);
    }

    /**
     * Bits of i2 pick the defaults: bit 1 replaces i with 0 and bit 2 replaces f with 0.0f. For
     * example, (5, 2f, 3) gives size 0 and scale 0.
     */
    public EmptyStateModel(int i, float f, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            f = 0.0f;
        }
        this.sizeState = PagerStateHolder.createIntState(i);
        this.scaleState = ParcelUtils.createFloatState(f);
        Boolean valueOf = Boolean.FALSE;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // alphaState always starts false. filterState starts with a fresh Object that equals no
        // other value.
        this.alphaState = FlowUtils.mutableStateOf(valueOf, emptyContext);
        this.filterState = FlowUtils.mutableStateOf(new Object(), emptyContext);
    }

    public final int size() {
        return this.sizeState.getValue();
    }
}
