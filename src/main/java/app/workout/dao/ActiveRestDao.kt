package app.workout.dao

/**
 * The active rest tables' DAO (app.sylalio.dao.ActiveRestDaoImpl, Room's implementation, names it
 * `ActiveRestDao`); app.reporting.WorkoutRepositoryImpl keeps one and calls none of its members.
 */
interface ActiveRestDao
