/*
 * This interface declares no members and extends no other interface.
 */
package app.base2;

public interface BaseMarker {
}
