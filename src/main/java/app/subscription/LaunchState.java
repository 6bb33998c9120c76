package app.subscription;

/**
 * Where the app goes at launch: Home, Paywall, CompleteProfile, AfterSynoRa or Unknown, each a
 * singleton compared by type.
 */
public interface LaunchState {
}
