/*
 * An empty interface; implementing it adds a type but no members.
 */
package app.dispatch;

public interface DispatchMarker {
}
