package app.paywall.timer;

import app.coroutines.FlowUtils;
import app.support3.EmptyContext;
import app.support3.MutableState2;

public final class TimerState {
    /**
     * Starts false.
     */
    public final MutableState2 state = FlowUtils.mutableStateOf(Boolean.FALSE, EmptyContext.INSTANCE);
}
