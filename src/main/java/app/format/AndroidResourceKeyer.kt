/*
 * Keys an android.resource Uri by its numeric resource id: the authority becomes the package
 * owning that id, and the current night-mode bits are appended, so light and dark variants get
 * separate keys.
 */
package app.format

import android.content.Context
import android.content.res.Configuration
import app.image.requireContext
import app.keys.ImageOptions
import android.net.Uri

public class AndroidResourceKeyer(
    val context: Context?,
) : KeyFormatter {

    override fun format(data: Any, options: ImageOptions, type: ComponentType): String? {
        // Data that is not a Uri gets no key.
        val packageResourceUri = data as? Uri ?: return null
        if (packageResourceUri.scheme != "android.resource") return data.toString()
        // If the first path segment is not numeric, the key falls back to the plain Uri string.
        val resourceId = packageResourceUri.pathSegments.firstOrNull()?.toIntOrNull() ?: return data.toString()
        val context = this.context ?: options.requireContext()
        val packageName = context.resources.getResourcePackageName(resourceId)
        val key = packageResourceUri.buildUpon().authority(packageName).build()
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return "$key-$nightMode"
    }
}
