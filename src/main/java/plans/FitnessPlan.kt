package plans

/** A plan the plan config offers, as DalbeLioViewModel looks plans up by [id]. */
data class FitnessPlan(val id: String) {
    /** Its name in analytics: its id, as the profile's workout type events send it (analytics.workoutTypesValue). */
    val analyticName: String get() = id
}
