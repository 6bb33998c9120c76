/*
 * An empty interface with no members, usable only as a type tag.
 */
package marker.api;

public interface Marker {}
