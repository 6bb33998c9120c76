/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package ui.markers;

public interface Callback {
}
