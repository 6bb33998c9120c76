/*
 * Holds one composed item's identity (key, content type and owning factory) together with a
 * mutable current index. It also holds a content lambda that starts null and is set after
 * construction.
 */
package app.lazylayout;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class LazyItemEntry {
    public final Object key;
    public final Object contentType;
    public Function2 contentFactory;

    public int index;
    public final LazyLayoutItemContentFactory owner;

    public LazyItemEntry(LazyLayoutItemContentFactory owner, int initialIndex, Object key, Object contentType) {
        this.owner = owner;
        this.key = key;
        this.contentType = contentType;
        this.index = initialIndex;
    }
}
