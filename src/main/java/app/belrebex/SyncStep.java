package app.belrebex;

/**
 * Marker type with no members; it only serves as a shared type.
 */
public interface SyncStep {
}
