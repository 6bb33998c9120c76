/*
 * An empty marker interface. It carries no methods and no constants for implementers.
 */
package app.push;

public interface UiMarker {
}
