package app.workout5

/**
 * Body part a workout targets.
 */
enum class MuscleGroup { FullBody, UpperBody, LowerBody, Core }
