/*
 * Keeps bitmaps only through weak references, grouped per key in lists ordered from largest to
 * smallest byte count, so a lookup yields the first bitmap that is still alive. get and put are
 * synchronized and share putCount; on the eleventh call after a sweep, trimToSize drops keys and
 * list items whose bitmaps were collected and resets the counter. trimMemory runs the same sweep,
 * which never evicts a bitmap that is still alive.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import coil.memory.MemoryCache.Key;
import coil.memory.RealWeakMemoryCache.InternalValue;
import coil.memory.MemoryCache.Value;

public final class LruCache implements MemoryCache {
    /**
     * Counts get and put calls since the last sweep. The post-increment check reads 0 through 9
     * without sweeping, sweeps when it reads 10, and trimToSize then sets the counter back to 0.
     */
    public int putCount;
    public final LinkedHashMap<Key, ArrayList<InternalValue>> entries = new LinkedHashMap<>();

    @Override // app.image.cache.MemoryCache
    public synchronized void trimMemory(int level) {
        // Level 5 does nothing, 15 and 40 sweep, and exactly 20 is skipped.
        if (10 <= level) {
            if (level != 20) {
                trimToSize();
            }
        }
    }

    @Override // app.image.cache.MemoryCache
    public synchronized Value get(Key key) {
        ArrayList<InternalValue> arrayList = this.entries.get(key);
        Value cachedBitmap = null;
        if (arrayList == null) {
            return null;
        }
        // Walks the list from largest to smallest and returns the first live bitmap; collected
        // items are skipped here and left for trimToSize to remove.
        for (InternalValue lruEntry : arrayList) {
            Bitmap bitmap = lruEntry.getBitmap().get();
            Value candidate = bitmap != null ? new Value(bitmap, lruEntry.getExtras()) : null;
            if (candidate != null) {
                cachedBitmap = candidate;
                break;
            }
        }
        if (this.putCount++ >= 10) {
            trimToSize();
        }
        return cachedBitmap;
    }

    // Drops entries whose bitmaps have been garbage collected.
    public final void trimToSize() {
        this.putCount = 0;
        Iterator<Map.Entry<Key, ArrayList<InternalValue>>> it = this.entries.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Map.Entry<Key, ArrayList<InternalValue>> next = it.next();
            ArrayList<InternalValue> value = next.getValue();
            // A list with zero or one item: if it is empty or its single bitmap was collected, the
            // whole key is removed.
            if (value.size() <= 1) {
                InternalValue entry = (InternalValue) CollectionsKt.firstOrNull(value);
                Reference ref;
                Bitmap bitmap;
                if (entry != null && (ref = entry.getBitmap()) != null) {
                    bitmap = (Bitmap) ref.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    // Removing through the entry-set iterator lets the map shrink while it is
                    // being walked.
                    it.remove();
                }
            } else {
                int size = value.size();
                int removed = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // Subtracting removed keeps index in step as the list shrinks: for [dead,
                    // live, dead] the steps read index 0, 0, 1 and leave [live].
                    int index = i2 - removed;
                    if (value.get(index).getBitmap().get() == null) {
                        value.remove(index);
                        removed++;
                    }
                }
                if (value.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override // app.image.cache.MemoryCache
    public synchronized void put(Key key, Bitmap value, Map<String, String> extras, int byteCount) {
        ArrayList<InternalValue> arrayList;
        ArrayList<InternalValue> arrayList2 = this.entries.get(key);
        if (arrayList2 == null) {
            LinkedHashMap<Key, ArrayList<InternalValue>> linkedHashMap = this.entries;
            ArrayList<InternalValue> arrayList3 = new ArrayList<>();
            linkedHashMap.put(key, arrayList3);
            arrayList = arrayList3;
        } else {
            arrayList = arrayList2;
        }
        ArrayList<InternalValue> arrayList4 = arrayList;
        int identityHashCode = System.identityHashCode(value);
        InternalValue lruEntry = new InternalValue(identityHashCode, new WeakReference(value), extras, byteCount);
        int size = arrayList4.size();
        int i2 = 0;
        // entries are kept sorted by size, largest first
        while (true) {
            if (i2 >= size) {
                arrayList4.add(lruEntry);
                break;
            }
            InternalValue lruEntry2 = arrayList4.get(i2);
            // Skips every strictly larger item; for sizes [300, 100], putting 200 stops at 100 and
            // inserts there, giving [300, 200, 100].
            if (byteCount < lruEntry2.getSize()) {
                i2++;
                continue;
            }
            // The cheap identity hash is compared before the weak reference is read; if the item
            // here holds this same bitmap object, it is replaced in place so its extras and size
            // update without a duplicate.
            if (lruEntry2.getIdentityHashCode() == identityHashCode && lruEntry2.getBitmap().get() == value) {
                arrayList4.set(i2, lruEntry);
            } else {
                arrayList4.add(i2, lruEntry);
            }
            break;
        }
        if (this.putCount++ >= 10) {
            trimToSize();
        }
    }
}
