package collections;

/**
 * Empty class with no members and no behaviour.
 */
public class ReadOnlyMarker {}
