/*
 * Marker subtype of DataRequest that adds no members; only its type matters.
 */
package app.loading;

public interface ReloadRequest extends DataRequest {
}
