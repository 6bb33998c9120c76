package app.workout

import app.workouts.FeedApi

/**
 * A holder of the workouts' repository, given it after it is made (app.di.ServiceDefinitions' case 0 sets
 * [workoutRepository] once the scope has resolved it).
 */
class WorkoutHolder(val kind: Int) {
    lateinit var workoutRepository: FeedApi
}
