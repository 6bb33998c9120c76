/*
 * Declares a second empty interface with no members, serving purely as a type tag.
 */
package ui.markers;

public interface Token {
}
