/*
 * Wraps an Android Context so it can be passed around as a Listener.
 */
package app.listener

import android.content.Context

class ContextHolder(val context: Context) : Listener {}
