package badges

/** The badge style of each of serialization.themedContent's styles. */
object BadgeStylePresets {
    val heightInactive = BadgeStyle()
    val heightActive = BadgeStyle()
    val weightInactive = BadgeStyle()
    val question = BadgeStyle()
}
