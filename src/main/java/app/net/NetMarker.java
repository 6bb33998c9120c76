package app.net;

/**
 * Marker interface for the store client that StoreRepository and the telemetry adapter are handed;
 * it declares no members of its own.
 */
public interface NetMarker {
}
