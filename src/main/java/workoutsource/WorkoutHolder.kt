package workoutsource

/** The workout holder of app.di.ModuleBlock's module 23: app.workout's, as app.di.ServiceDefinitions' case 0 builds it. */
typealias WorkoutHolder = app.workout.WorkoutHolder
