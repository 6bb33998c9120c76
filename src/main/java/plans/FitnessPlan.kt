package plans

/** A plan the plan config offers, as DalbeLioViewModel looks plans up by [id]. */
data class FitnessPlan(val id: String)
