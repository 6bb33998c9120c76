/*
 * Holds one ConcurrentHashMap, created empty for each instance, in a public final field.
 */
package app.state7;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
