package fitness

/** The kind of fitness plan: Essential, or one focused on yoga, pilates, wall pilates, chair yoga or somatic. */
enum class FitnessPlanType { Essential, Yoga, Pilates, WallPilates, ChairYoga, Somatic }
