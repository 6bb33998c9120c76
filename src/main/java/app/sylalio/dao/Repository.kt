package app.sylalio.dao

/** The workout store that replaceDateWorkouts and syncWorkouts extend: it holds the activeRestDao they write through. */
internal typealias Repository = app.reporting.WorkoutRepositoryImpl
