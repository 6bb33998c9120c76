package app.workout.source

/**
 * Where on screen a workout was opened from, for analytics.
 */
enum class WorkoutSource : app.analytics.events.EventSource {
    Card, Button, WorkoutDescription,

    /** Today's workout on the home (app.navigation.CallbackAction's case 25, as its open origin). */
    Today,

    /** Today's workout opened from the 4Q details (CallbackAction's case 19). */
    TodayWorkoutInQ4Details,
}
