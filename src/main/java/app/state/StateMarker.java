/*
 * An empty interface; implementing it adds a type but no members.
 */
package app.state;

public interface StateMarker {
}
