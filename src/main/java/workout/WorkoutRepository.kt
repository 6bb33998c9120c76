package workout

/** What app.di.ModuleBlock's module 15 binds the workout fetcher to. */
interface WorkoutRepository
