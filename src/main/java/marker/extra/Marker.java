/*
 * An empty tag interface, a separate type from marker.api.Marker.
 */
package marker.extra;

public interface Marker {}
