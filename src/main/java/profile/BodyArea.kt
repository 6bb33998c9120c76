package profile

/** Which weight a weight picker sets: the current one or the target (app.onboarding5.ViewModelEventMapper). */
enum class BodyArea { Current, Target }
