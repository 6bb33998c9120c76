/*
 * Item source for a lazy layout: item count, key-to-index and index-to-key mapping, a content type
 * (null by default) and composition of one item.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    public abstract int getItemCount();
    public abstract int indexOf(Object key);

    default Object getContentType(int index) {
        return null;
    }

    public abstract Object getKey(int index);
    public abstract void composeItem(int index, Object key, Composer composer, int changed);
}
