/*
 * Holds entries both in a list, which keeps duplicates, and in a LinkedHashSet, which drops them
 * but keeps first-insertion order.
 */
package data.cache;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CacheRegistry {
    public final ArrayList entries;
    public final LinkedHashSet uniqueEntries;
    public final boolean active;
    /**
     * Starts null and is the only reassignable field.
     */
    public Function0 callback;

    public CacheRegistry() {
        this.entries = new ArrayList();
        this.uniqueEntries = new LinkedHashSet();
        this.active = true;
    }
}
