package app.workout.dao

import app.workout6.DateActiveRestRelation
import app.workout6.PurposeDetails

/**
 * The active rest tables' DAO (app.sylalio.dao.ActiveRestDaoImpl, Room's implementation, names it
 * `ActiveRestDao`): the active_rest rows and the date_active_rest_relation rows that give them their
 * dates. app.reporting.WorkoutRepositoryImpl keeps one; app.sylalio.dao's replaceDateWorkouts and
 * syncWorkouts write through it.
 */
interface ActiveRestDao {
    /** Deletes every relation of [date], so that date links to no active rest. */
    suspend fun deleteRelationsByDate(date: String)

    suspend fun insert(relation: DateActiveRestRelation)

    suspend fun insert(details: PurposeDetails)

    /** Inserts active rests ([PurposeDetails]) and date relations ([DateActiveRestRelation]), in one write. */
    suspend fun insert(rows: List<Any>)
}
