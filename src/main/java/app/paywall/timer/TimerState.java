/*
 * Holds one observable boolean Compose state that starts false and ignores writes of an equal
 * value.
 */
package app.paywall.timer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TimerState {
    public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
