/*
 * Marker subtype of DataRequest that adds no members; only its type matters.
 */
package app.loading;

public interface RefreshRequest extends DataRequest {
}
