/*
 * Wraps an Android Context so it can serve as a ContextProvider.
 */
package app.context2

import android.content.Context
import app.context.ContextProvider

class AppContextHolder(val context: Context) : ContextProvider
