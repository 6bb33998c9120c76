package app.support3

/**
 * Null parts hash as 0; ordinals 2 and 3 give 2*31+3 = 65.
 */
data class JoinedKey(val left: Any?, val right: Any?) {
    // Enum keys hash by their ordinal
    override fun hashCode(): Int =
        (if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0) * 31 +
            (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0)
}
