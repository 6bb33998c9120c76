package app.tracking

/** Where a workout was opened from, as its opening is tracked: the workout's card or its button. */
enum class OpenWorkoutSource { Card, Button }
