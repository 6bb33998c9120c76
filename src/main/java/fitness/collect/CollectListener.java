/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package fitness.collect;

public abstract interface CollectListener {
}
