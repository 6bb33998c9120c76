/*
 * Holds a single Compose mutable state that starts as an empty map and treats structurally equal
 * maps as unchanged.
 */
package app.gesture;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.MapsKt;


public final class AnswerStore {
    public final MutableState state = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
}
