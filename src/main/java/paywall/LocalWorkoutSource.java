package paywall;

/**
 * Declares no members; it serves only as a type name.
 */
public interface LocalWorkoutSource {
}
