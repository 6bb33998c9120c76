/*
 * Wraps an Android Context so it can be passed as a Marker.
 */
package api

import android.content.Context

class AppContextHolder(val context: Context) : Marker
