/*
 * Child threads get their own HashMap copy of the parent's map, or null when the parent had none.
 */
package app.logimpl;

import java.util.HashMap;
import java.util.Map;

public final class MapThreadLocal extends InheritableThreadLocal {
    @Override  // java.lang.InheritableThreadLocal
    public final Object childValue(Object parentValue) {
        Map map = (Map)parentValue;
        return map == null ? null : new HashMap(map);
    }
}
