package prefs

/** The keys the onboarding reads its remote settings under. */
object PreferenceKeys {
    /** The custom paywall's key (app.billing2's, which the paywall screen opens). */
    val CUSTOM_PAYWALL_V2: String get() = app.billing2.CUSTOM_PAYWALL_V2
}
