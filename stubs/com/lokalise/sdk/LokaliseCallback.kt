package com.lokalise.sdk

/**
 * Stand-in for Lokalise's LokaliseCallback (the Lokalise SDK is not served by the registry): told
 * when a new translation bundle replaces the old one.
 */
interface LokaliseCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)
}
