/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.contract3;

public interface ContextProvider {
}
