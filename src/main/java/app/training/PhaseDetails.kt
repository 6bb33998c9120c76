package app.training

class PhaseDetails(
    val phaseEntity: PhaseEntity,
    activities: ArrayList<Any>,
    workouts: ArrayList<Any>,
    activeRests: ArrayList<Any>
) {
    /**
     * Exposed as read-only List views over the same ArrayList, not copies.
     */
    val activities: List<Any> = activities
    val workouts: List<Any> = workouts
    val activeRests: List<Any> = activeRests
}
