package app.paywall.screen

import gw.PaywallProperties

/**
 * Elements are untyped and may contain nulls, so consumers must check each entry's type.
 */
public data class AllPlansScreenData public constructor(
    val reversedLayout: Boolean,
    val restoreButtonText: String?,
    val properties: PaywallProperties,
    val elements: List<Any?>,
)
