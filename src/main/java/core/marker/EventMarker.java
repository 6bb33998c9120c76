/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package core.marker;

public interface EventMarker {
}
