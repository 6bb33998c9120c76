/*
 * Declares no methods, so it serves only as a type for implementations.
 */
package app.flow.contract;

public interface FeedApi {
}
