/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.marker5;

public interface InterfaceMarker {
}
