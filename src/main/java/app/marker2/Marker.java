package app.marker2;

/**
 * Empty marker type with no members.
 */
public interface Marker {
}
