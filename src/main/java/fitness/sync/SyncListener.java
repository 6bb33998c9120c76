/*
 * Interface with no members, so any class may implement it without adding methods.
 */
package fitness.sync;

public abstract interface SyncListener {
}
