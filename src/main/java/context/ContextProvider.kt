/*
 * Wraps an Android Context as a Provider, keeping it private.
 */
package context

import android.content.Context
import provider.Provider

class ContextProvider constructor(
    private val context: Context,
) : Provider
