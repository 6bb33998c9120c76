package app.goal

/** The workout plan's goal (goals.FitnessGoal), as the profile's goal tracking names it. */
typealias FitnessGoal = goals.FitnessGoal
