package app.animation3;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;

/**
 * Observable holder of a composition, with values derived from it.
 */
public final class LoadableState implements State {

    public final MutableState currentSpec;
    public final MutableState pendingSpec;
    public final DerivedState progress;
    public final DerivedState loadedCount;
    /**
     * Each instance creates its own deferred result when it is constructed.
     */
    public final CompletableDeferred scope = CompletableDeferredKt.CompletableDeferred((Job) null);

    /**
     * Both specs start null. progress and loadedCount are derived from this holder through
     * Defaults with indexes 0 and 3.
     */
    public LoadableState() {
        MutableState currentSpec = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.currentSpec = currentSpec;
        MutableState pendingSpec = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingSpec = pendingSpec;
        SnapshotStateKt.derivedStateOf(new Defaults(this, 2));
        this.progress = SnapshotStateKt.derivedStateOf(new Defaults(this, 0));
        SnapshotStateKt.derivedStateOf(new Defaults(this, 1));
        this.loadedCount = SnapshotStateKt.derivedStateOf(new Defaults(this, 3));
    }

    /**
     * The value is the current composition, which stays null until one is set.
     */
    @Override
    public Object getValue() {
        return this.currentSpec.getValue();
    }
}
