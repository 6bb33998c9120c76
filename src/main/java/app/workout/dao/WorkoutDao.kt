package app.workout.dao

/** The workout table's DAO, which app.sylalio.dao.WorkoutDaoImpl implements as CardStore. */
typealias WorkoutDao = app.sylalio.dao.CardStore
