package app.workout5

/**
 * The user's fitness level, which picks the workouts' difficulty.
 */
enum class FitnessLevel { Beginner, Intermediate, Advanced }
