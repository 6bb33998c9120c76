package com.lokalise.sdk

import android.content.Context

/**
 * Stand-in for the Lokalise SDK's Lokalise object (the SDK is not served by the registry). Only the
 * members the app calls. It downloads nothing: strings come from the app's own resources, and the
 * settings are only remembered.
 */
object Lokalise {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @Volatile
    var isPreRelease: Boolean = false
        private set

    private val callbacks = java.util.concurrent.CopyOnWriteArrayList<LokaliseCallback>()

    fun init(context: Context, sdkToken: String, projectId: String) {
        isInitialized = true
    }

    fun setPreRelease(preRelease: Boolean) {
        isPreRelease = preRelease
    }

    fun addCallback(callback: LokaliseCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: LokaliseCallback) {
        callbacks.remove(callback)
    }

    /** The locale translations are for, as last set. */
    @Volatile
    var locale: java.util.Locale? = null
        private set

    /** Sets the locale the SDK translates to; the stand-in only remembers it. */
    fun setLocale(language: String, country: String? = null, variant: String? = null, context: Context? = null) {
        locale = java.util.Locale(language, country ?: "", variant ?: "")
    }
}
