/*
 * Holds an Android Context in an object that is also a Marker.
 */
package app.android.context

import android.content.Context

class AndroidContextHolder(
    val context: Context
) : Marker
