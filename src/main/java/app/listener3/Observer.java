/*
 * Marker interface with no members, used only as a type.
 */
package app.listener3;

public interface Observer {
}
