/*
 * Empty marker interface with no members, implemented by UiMarkerObject.
 */
package ui.state2;

public interface UiMarker {
}
