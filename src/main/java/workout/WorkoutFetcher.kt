package workout

/** The WorkoutRepository app.di.ModuleBlock's module 15 builds for each lookup. */
class WorkoutFetcher : WorkoutRepository
