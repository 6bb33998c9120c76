package app.workout3

/** The workout play info DAO's type (WorkoutPlayInfoDaoImpl); like SearchIndex, it declares no member. */
interface SearchQueryBuilder
