/*
 * Implements PaywallConfig, exposing the ConfigProvider given at construction.
 */
package paywall

import app.config.remote.ConfigProvider

class PaywallConfigHolder(
    val configProvider: ConfigProvider
) : PaywallConfig
