/*
 * Empty marker interface; it declares no members and only tags types.
 */
package app.ui.marker;

public interface StyleMarker {
}
