package app.state4;

import kotlin.collections.SetsKt;

/**
 * Holds the deduplicated union of base and extra items, plus a mutable list.
 */
public final class ItemStore {
    public final java.util.Set uniqueItems = uc0.k0_2.s0(SetsKt.plus(BaseItems.set, (Iterable) ExtraItems.items));
    public final java.util.ArrayList items = new java.util.ArrayList();
}
