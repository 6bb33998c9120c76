package app.analytics.events

/** The workout's source as the player's analytics take it (PlayerScreenNavArgsWrapper.workoutSource), under the name OpenWorkoutData uses. */
typealias AnalyticsSource = WorkoutSource
