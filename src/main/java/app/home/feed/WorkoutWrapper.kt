/*
 * Feed item wrapping a Workout, taking the workout's id as feed id.
 */
package app.home.feed

import app.workout5.Workout

internal data class WorkoutWrapper(
    val workout: Workout,
) : FeedItem(workout.id)
