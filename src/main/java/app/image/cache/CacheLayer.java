/*
 * Declares no members; LayeredCache implements it as a marker type.
 */
package app.image.cache;

public interface CacheLayer {
}
