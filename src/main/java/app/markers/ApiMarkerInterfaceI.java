/*
 * Declares an empty marker interface with no members of its own.
 */
package app.markers;

public interface ApiMarkerInterfaceI {
}
