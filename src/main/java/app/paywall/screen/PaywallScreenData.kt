/*
 * Carries what one paywall screen is built from: version, layout and trial flags, optional
 * configuration and product group ids, properties, untyped elements, an optional nested all-plans
 * screen and a footer.
 */
package app.paywall.screen

import billing.ui.FooterElement
import app.layout3.ScreenProperties as PaywallProperties

public data class PaywallScreenData public constructor(
    val version: Int,
    val reversedLayout: Boolean,
    val isTrialPaywall: Boolean,
    val configurationExp: String?,
    val productGroupId: String?,
    val fallbackProductGroupId: String?,
    val restoreButtonText: String?,
    val properties: PaywallProperties,
    val elements: List<Any?>,
    val allPlansScreen: AllPlansScreenData?,
    val footer: FooterElement,
)
