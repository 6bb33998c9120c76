package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

/**
 * Stand-in for the Lokalise SDK's LokaliseContextWrapper (the SDK is not served by the registry):
 * wrap gives a ContextWrapper around the base context whose resources are the app's own, in the
 * locale last given to Lokalise.setLocale (the device's until one is), as the SDK's translations
 * follow that locale.
 */
class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper {
            val locale = Lokalise.locale ?: return LokaliseContextWrapper(context)
            val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
            return LokaliseContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
