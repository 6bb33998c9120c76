package app.state3;

/**
 * Empty marker interface; it has no members and imposes no behaviour.
 */
public interface StateMarker {
}
