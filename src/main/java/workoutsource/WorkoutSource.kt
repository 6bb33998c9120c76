package workoutsource

/** The workout source app.di.ModuleBlock's module 23 builds for each lookup. */
class WorkoutSource
