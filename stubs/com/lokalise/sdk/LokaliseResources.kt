package com.lokalise.sdk

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Stand-in for the Lokalise SDK's LokaliseResources (the SDK is not served by the registry): only
 * the members the app calls. It downloads no bundle: a key is looked up among the app's own string
 * and plural resources, in the locale last given to [Lokalise.setLocale] (the device's when none
 * was). A key the app has no resource for gives the default value, as an unknown key does in the SDK.
 */
class LokaliseResources(context: Context) {
    private val packageName: String = context.packageName
    private val resources: Resources = Lokalise.locale?.let { locale ->
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration).resources
    } ?: context.resources

    fun getString(key: String, defaultValue: String?, vararg formatArgs: Any?): String? {
        val id = resources.getIdentifier(key, "string", packageName)
        if (id == 0) return defaultValue
        return if (formatArgs.isEmpty()) resources.getString(id) else resources.getString(id, *formatArgs)
    }

    fun getQuantityString(key: String, quantity: Int, vararg formatArgs: Any?): String? {
        val id = resources.getIdentifier(key, "plurals", packageName)
        if (id == 0) return null
        return if (formatArgs.isEmpty()) {
            resources.getQuantityString(id, quantity)
        } else {
            resources.getQuantityString(id, quantity, *formatArgs)
        }
    }
}
