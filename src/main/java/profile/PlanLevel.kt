package profile

/** The plan type the quiz saves with its answers (app.onboarding5.ProfileSaveCoroutine): the fitness plan's type. */
typealias PlanLevel = fitness.FitnessPlanType
