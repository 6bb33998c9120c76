package captions

/** The caption style of each of serialization.themedContent's styles; both height styles share one. */
object CaptionStylePresets {
    val height = CaptionStyle()
    val weightInactive = CaptionStyle()
    val question = CaptionStyle()
}
