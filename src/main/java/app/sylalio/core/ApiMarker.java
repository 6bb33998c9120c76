/*
 * Declares an empty marker interface with no members of its own.
 */
package app.sylalio.core;

public interface ApiMarker {
}
