package resources

import android.content.Context

/**
 * The resources' provider over the app's context, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ResourceProvider(
    val context: Context,
)
