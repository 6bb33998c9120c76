package app.workout.source

/**
 * Where on screen a workout was opened from, for analytics.
 */
enum class WorkoutSource : app.analytics.events.EventSource { Card, Button, WorkoutDescription }
