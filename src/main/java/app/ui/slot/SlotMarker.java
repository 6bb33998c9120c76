/*
 * Empty marker interface with no members, serving only as a type tag.
 */
package app.ui.slot;

public interface SlotMarker {
}
