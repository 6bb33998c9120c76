package app.sylalio.dao

/** The active rest tables' DAO, under the name its date query (ActiveRestByDateQuery) gives it. */
typealias ActiveRestDao = app.workout.dao.ActiveRestDao
