package app.gesture;

import rd0.FlowUtils;

import collections.MapUtils;

import app.support3.EmptyContext;
import app.support3.n1_2;

public final class AnswerStore {
    /**
     * Starts as an empty map, so no answers exist until something writes to state.
     */
    public final n1_2 state = FlowUtils.stateOf(MapUtils.emptyMap(), EmptyContext.INSTANCE);
}
