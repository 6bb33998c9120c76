/*
 * Empty marker interface with no members; implementers gain no behavior from it.
 */
package app.flow7;

public interface StateMarker {
}
