package backend

/** The fitness and meal plans of the backend stand-in (part of [BackendServer]). */
object BackendPlans {
    class FitnessPlan(val id: String)

    class MealPlan(val id: String)
}
