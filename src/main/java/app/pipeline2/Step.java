/*
 * Marker interface with no members; implementers share only this type.
 */
package app.pipeline2;

public interface Step {
}
