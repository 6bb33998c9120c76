package icons

/**
 * The icon sizes of the quiz's themed content, small to large. `serialization.iconStyle` defaults
 * to all zeros (SerializerFactory's case 0) until `serialization.themedContent` provides a style's.
 */
data class IconSizes(val small: Float, val medium: Float, val large: Float)
