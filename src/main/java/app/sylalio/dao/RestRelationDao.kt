package app.sylalio.dao

import app.workout6.ActiveRestWithDate

/**
 * The date_active_rest_relation table's DAO, as Room's RestRelationDaoImpl implements it: the
 * rows that link an active rest to its dates.
 */
interface RestRelationDao {
    suspend fun insert(relations: List<ActiveRestWithDate>)
}
