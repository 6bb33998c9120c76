package app.reporting

/** The workout store over the workout and active rest DAOs (app.reporting.WorkoutRepositoryImpl). */
interface WorkoutRepository
