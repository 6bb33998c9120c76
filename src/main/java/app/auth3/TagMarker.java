/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.auth3;

public interface TagMarker {}
