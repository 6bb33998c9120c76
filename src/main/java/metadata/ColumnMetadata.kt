package metadata

/**
 * The value a Room DAO implementation keeps in its companion object (the generated DAOs' companion
 * instances, told apart by number): [major] names the DAO, [minor] is the second number the
 * companion was built with.
 */
data class ColumnMetadata(val major: Int, val minor: Int)
