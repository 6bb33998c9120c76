/*
 * Empty interface, so implementing it adds no methods to write.
 */
package app.signal;

public interface BookSource {
}
