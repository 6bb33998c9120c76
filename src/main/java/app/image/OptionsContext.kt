package app.image

import android.content.Context
import app.keys.ImageOptions

/** The extras key under which an image request's options carry the request's context. */
const val CONTEXT_EXTRA = "context"

/**
 * The context the options carry in their extras; a keyer made without a context of its own reads
 * it here. Throws when the request put none there.
 */
fun ImageOptions.requireContext(): Context =
    extra[CONTEXT_EXTRA] as? Context ?: error("The image options carry no context")
