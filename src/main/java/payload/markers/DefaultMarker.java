/*
 * A final, empty implementation of Marker. It adds no state or behaviour.
 */
package payload.markers;

public final class DefaultMarker implements Marker {
}
