/*
 * Reference-counted pin on one item, identified by key, that keeps the handle in its owner's
 * pinned list while any holder has it acquired. The first acquire adds the handle to that list and
 * also acquires the current parent handle, remembering it as pinnedParent. The last release
 * removes the handle and releases that same remembered parent. Calls must be balanced: each
 * release needs an earlier acquire.
 */
package app.lazylayout;

import app.pager.PagerStateHolder;
import app.runtime.FlowUtils;
import app.support3.EmptyContext;
import app.support3.IntStateHolder;
import app.support3.ItemCount;
import app.support3.MutableState2;
import app.support3.StateHolder;

public final class PinnedItemHandle {

    public final PinnedItemList owner;
    public final Object key;
    public final IntStateHolder index;
    public final IntStateHolder refCount;
    public final MutableState2 pinnedParent;
    public final MutableState2 parent;

    public PinnedItemHandle(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        // Starts at -1; LazyIndexFinder passes this stored index together with the key to
        // FlowUtils.findIndexByKey.
        this.index = PagerStateHolder.mutableIntStateOf(-1);
        this.refCount = PagerStateHolder.mutableIntStateOf(0);
        this.pinnedParent = FlowUtils.mutableStateOf(null, EmptyContext.INSTANCE);
        this.parent = FlowUtils.mutableStateOf(null, EmptyContext.INSTANCE);
    }

    public final PinnedItemHandle acquire() {
        ItemCount itemCount = this.refCount;
        if (itemCount.getIntValue() == 0) {
            this.owner.items.add(this);

            StateHolder holder = this.parent;
            PinnedItemHandle handle = (PinnedItemHandle)holder.getValue();
            if (handle != null) {
                handle.acquire();
            } else {
                handle = null;
            }

            // Records the parent that was actually acquired. Release then drops that exact handle
            // even if parent has changed since.
            this.pinnedParent.setValue(handle);
        }
        int n = itemCount.getIntValue();
        itemCount.setIntValue(n + 1);
        return this;
    }

    public final void release() {
        final ItemCount itemCount = this.refCount;

        // Releasing at a count of 0 throws, so an extra release surfaces at once instead of
        // driving the count negative.
        if (!(itemCount.getIntValue() > 0)) {
            throw new IllegalStateException("Release should only be called once".toString());
        }

        int n = itemCount.getIntValue() - 1;
        itemCount.setIntValue(n);

        if (itemCount.getIntValue() == 0) {
            this.owner.items.remove(this);

            StateHolder holder = this.pinnedParent;
            PinnedItemHandle handle = (PinnedItemHandle)holder.getValue();
            if (handle != null) {
                handle.release();
            }

            holder.setValue(null);
        }
    }
}
