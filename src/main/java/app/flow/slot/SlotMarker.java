/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.flow.slot;

public interface SlotMarker {}
