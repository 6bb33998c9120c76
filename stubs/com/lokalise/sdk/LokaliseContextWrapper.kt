package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

/**
 * Stand-in for the Lokalise SDK's LokaliseContextWrapper (the SDK is not served by the registry):
 * wrap gives a ContextWrapper around the base context that reads the app's own resources unchanged.
 */
class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper = LokaliseContextWrapper(context)
    }
}
