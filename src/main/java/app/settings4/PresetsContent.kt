package app.settings4

/**
 * The lambda singleton that Presets, a ComposableSingletons holder, wraps in a composable lambda. The
 * tree holds the holder alone: no file reads Presets.defaults or invokes the lambda, and its
 * body is not in the tree, so the singleton is its instance only.
 */
class PresetsContent private constructor() {
    companion object {
        @JvmField
        val instance = PresetsContent()
    }
}
