package app.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import collections.MapUtils;


public final class AnswerStore {
    /**
     * Starts as an empty map, so no answers exist until something writes to state.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(MapUtils.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
}
