package com.lokalise.sdk.ota

/**
 * Stand-in for the Lokalise SDK's over-the-air update callback (the SDK is not served by the
 * registry). Only the members the app's OtaUpdateCallback overrides; the stand-in SDK downloads
 * nothing, so nothing calls it.
 */
interface LokaliseOtaUpdateCallback {
    fun onUpdated(oldVersion: Long, newVersion: Long)

    fun onUpdateFailed(error: LokaliseOtaUpdateErrorType)

    fun onUpdateFailedNotEnoughSpace()

    fun onUpdateNotNeeded()
}

/** Stand-in for the Lokalise SDK's update error kinds: the three the app tells apart. */
enum class LokaliseOtaUpdateErrorType { UNKNOWN_HOST, TIMEOUT, OTHER }
