package hooks;

/**
 * Marker interface with no members.
 */
public interface Hook {}
