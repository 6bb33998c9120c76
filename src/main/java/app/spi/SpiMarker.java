/*
 * Declares no methods or constants and extends no other interface.
 */
package app.spi;

public interface SpiMarker {
}
