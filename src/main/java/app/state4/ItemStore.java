package app.state4;

import kotlin.collections.SetsKt;

/**
 * Holds the deduplicated union of base and extra items, plus a mutable list.
 */
public final class ItemStore {
    public final java.util.Set uniqueItems = kotlin.collections.CollectionsKt.toMutableSet(SetsKt.plus(BaseItems.set, (Iterable) ExtraItems.items));
    public final java.util.ArrayList items = new java.util.ArrayList();
}
