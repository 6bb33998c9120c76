package badges

/**
 * How the quiz's themed content draws its badges. `serialization.themedContent` provides one per
 * style through `serialization.badgeStyle`, whose default (SerializerFactory's case 1) is this
 * plain style; the presets' values stand nowhere in the tree.
 */
class BadgeStyle
