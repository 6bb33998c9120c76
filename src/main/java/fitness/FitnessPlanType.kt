package fitness

/** The kind of fitness plan: Essential, or one focused on yoga, pilates, wall pilates, chair yoga or somatic. */
enum class FitnessPlanType(val key: String) {
    Essential("ESSENTIAL"), Yoga("YOGA"), Pilates("PILATES"), WallPilates("WALL_PILATES"), ChairYoga("CHAIR_YOGA"), Somatic("SOMATIC");

    companion object {
        /** The plan type the profile names [key] (its belreBexType); null for a key no type has. */
        fun fromKey(key: String): FitnessPlanType? = entries.firstOrNull { it.key == key }
    }
}
