package app.workout6

/**
 * What a workout is for in the plan: a main workout, a restorative one or a rest day.
 */
enum class WorkoutPurpose { Main, Restorative, Rest, Unknown }
