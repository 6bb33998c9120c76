package plans

/** A choice a plan setting offers (dalbelio.PlanOptionContent): its [id] as the profile names it, and how it reads. */
data class PlanOption(val id: String, val title: String, val description: String?)
