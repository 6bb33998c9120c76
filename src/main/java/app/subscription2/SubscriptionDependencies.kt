package app.subscription2

import app.prefs.SharedPrefsStore
import app.config.remote.ConfigProvider
import cancellation.AnalyticsSource

/**
 * Bundles the settings store and remote config handed to the collector.
 */
class SubscriptionDependencies constructor(
    val settings: SharedPrefsStore,
    val configProvider: ConfigProvider
) : AnalyticsSource {

    /** Kept under the key that the after-cancellation flow reads back. */
    override fun saveCancelledSubscriptionLifetime(daysFromSubStart: String) {
        settings.putString("after_sub_cancellation_flow_data", daysFromSubStart)
    }
}
