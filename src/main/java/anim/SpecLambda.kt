package anim

/**
 * The offsets the sign-up graph's slide transitions (auth.AuthTransitionLambda) take from a screen's
 * full width: [kind] 11 the entering screen's start, off the end edge; 12 the leaving screen's end,
 * off the start edge.
 */
class SpecLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(fullWidth: Any?): Any? {
        val width = fullWidth as Int
        return when (kind) {
            12 -> -width
            else -> width
        }
    }
}
