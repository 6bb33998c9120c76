/*
 * Holds two process-wide concurrent map wrappers, created at class load and reached through static
 * fields.
 */
package app.core2;

import util.concurrent.ConcurrentHashMapWrapper;

public abstract class Shared {
    public static final ConcurrentHashMapWrapper primaryStore = new ConcurrentHashMapWrapper();
    public static final ConcurrentHashMapWrapper secondaryStore = new ConcurrentHashMapWrapper();
}
