/*
 * Holds an all-plans screen's layout flag, optional restore label, properties and untyped element
 * list.
 */
package app.paywall.screen

import app.layout3.ScreenProperties as PaywallProperties

public data class AllPlansScreenData public constructor(
    val reversedLayout: Boolean,
    val restoreButtonText: String?,
    val properties: PaywallProperties,
    val elements: List<Any?>,
)
