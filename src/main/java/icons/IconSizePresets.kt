package icons

/**
 * The icon sizes, small to large, of each of serialization.themedContent's styles, on the paywall's
 * 8-point grid.
 */
object IconSizePresets {
    val heightInactive = IconSizes(16f, 24f, 32f)
    val heightActive = IconSizes(16f, 24f, 32f)
    val weightInactive = IconSizes(16f, 24f, 32f)
    val question = IconSizes(16f, 24f, 32f)
}
