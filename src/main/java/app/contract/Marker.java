package app.contract;

/**
 * Empty marker interface beside Contract; qg.Placeholder implements it, and it declares no members.
 */
public interface Marker {
}
