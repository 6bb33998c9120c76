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
) : AnalyticsSource
