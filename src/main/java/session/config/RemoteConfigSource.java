/*
 * Marker interface with no members and no behaviour of its own.
 */
package session.config;

public interface RemoteConfigSource {
}
