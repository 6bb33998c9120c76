package captions

/**
 * How the quiz's themed content draws its captions; serialization.themedContent provides one per
 * style through `serialization.captionStyle`, which has no default. No reader of the local names a
 * member of it.
 */
class CaptionStyle
