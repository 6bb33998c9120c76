package payload.markers;

/**
 * An empty marker interface with no methods, implemented by DefaultMarker.
 */
public interface Marker {
}
