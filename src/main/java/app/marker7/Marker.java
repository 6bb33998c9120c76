/*
 * Declares no methods or constants; it serves purely as a type.
 */
package app.marker7;

public interface Marker {}
