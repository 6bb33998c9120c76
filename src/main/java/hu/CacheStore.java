/*
 * Empty interface with no members, so implementers take on no obligations.
 */
package hu;

public interface CacheStore {
}
