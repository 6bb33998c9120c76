/*
 * Wraps an Android Context in an Observer type that adds no behaviour of its own.
 */
package app.context3

import android.content.Context
import observers.Observer

class AppContextHolder(val context: Context) : Observer
