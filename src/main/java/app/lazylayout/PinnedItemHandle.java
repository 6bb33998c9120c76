package app.lazylayout;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Reference-counted pin. The first acquire adds it to the owner list and pins the parent; the last
 * release undoes both.
 */
public final class PinnedItemHandle {

    public final PinnedItemList owner;
    public final Object key;
    public final MutableIntState index;
    public final MutableIntState refCount;
    public final MutableState pinnedParent;
    public final MutableState parent;

    public PinnedItemHandle(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        // -1 until an index is assigned.
        this.index = SnapshotIntStateKt.mutableIntStateOf(-1);
        this.refCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pinnedParent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.parent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PinnedItemHandle acquire() {
        MutableIntState itemCount = this.refCount;
        if (itemCount.getIntValue() == 0) {
            this.owner.items.add(this);

            MutableState holder = this.parent;
            PinnedItemHandle handle = (PinnedItemHandle)holder.getValue();
            if (handle != null) {
                // Also pins the current parent. It is remembered in pinnedParent so release undoes
                // that exact handle, even if parent changes later.
                handle.acquire();
            } else {
                handle = null;
            }

            this.pinnedParent.setValue(handle);
        }
        int n = itemCount.getIntValue();
        itemCount.setIntValue(n + 1);
        return this;
    }

    public final void release() {
        final MutableIntState itemCount = this.refCount;

        // Releasing more times than acquired throws.
        if (!(itemCount.getIntValue() > 0)) {
            throw new IllegalStateException("Release should only be called once".toString());
        }

        int n = itemCount.getIntValue() - 1;
        itemCount.setIntValue(n);

        if (itemCount.getIntValue() == 0) {
            this.owner.items.remove(this);

            MutableState holder = this.pinnedParent;
            PinnedItemHandle handle = (PinnedItemHandle)holder.getValue();
            if (handle != null) {
                handle.release();
            }

            // Cleared so the next first acquire reads parent again.
            holder.setValue(null);
        }
    }
}
