/*
 * Holds a set built at construction from BaseItems and ExtraItems, along with a list that starts
 * empty.
 */
package app.state4;

import uc0.b1_2;

public final class ItemStore {
    public final java.util.Set uniqueItems = uc0.k0_2.s0(b1_2.f(BaseItems.set, (Iterable) ExtraItems.items));
    public final java.util.ArrayList items = new java.util.ArrayList();
}
