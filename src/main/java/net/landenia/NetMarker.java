package net.landenia;

/**
 * An empty marker interface that declares no members for implementers.
 */
public interface NetMarker {
}
