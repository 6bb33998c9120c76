package markers;

/**
 * Marks a collection that no call changes: each change gives a new one (app.immutable.ListBuilder).
 */
public interface ReadOnlyMarker {}
