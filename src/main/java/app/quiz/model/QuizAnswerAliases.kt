package app.quiz.model

/** The workout program type the quiz answers is the fitness plan type it offers. */
typealias WorkoutProgramOption = BelreBexOption

/** The goal a quiz result holds is the quiz's goal answer. */
typealias FitnessGoal = GoalOption

/** The equipment a quiz result holds is the workouts' equipment type. */
typealias Equipment = app.model.payload.EquipmentType
