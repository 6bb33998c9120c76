/*
 * An empty marker interface. It declares no methods, so any class can implement it.
 */
package app.data.room;

public interface CollectAction {
}
