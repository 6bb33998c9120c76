package app.insight.settings;

/**
 * The stored split experiments (ConfigPairRepository).
 */
public interface PairSource {
    java.util.ArrayList<split.SettingsPair> loadPairs();
}
