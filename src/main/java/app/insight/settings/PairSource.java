package app.insight.settings;

/**
 * Marker interface; it declares no members.
 */
public interface PairSource {
}
