/*
 * Looks up the active rests linked to a set of dates and turns each date-to-rest row into a flat
 * ActiveRestEntity that carries that date. The SQL gets one placeholder per date, runs on the DAO
 * implementation's database in a read-only transaction through performSuspending, and MultiLambda
 * reads the rows.
 */
package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import common.ActionBar
import app.workout4.ActiveRestEntity
import app.workout6.ActiveRestWithDate
import app.sylalio.lambda.MultiLambda
import app.marker2.Marker

class ActiveRestByDateQuery(
    val activeRestDao: ActiveRestDao,
    val database: RoomDatabase,
) : Marker {

    override suspend fun findRestsByDates(dates: List<String>): List<ActiveRestEntity> {
        // The query runs directly on the DAO implementation's database.
        val dao = activeRestDao as ActiveRestDaoImpl
        val sql = buildString {
            append("SELECT * FROM date_active_rest_relation WHERE date IN (")
            // For three dates this yields IN (?,?,?), and the dates bind in list order.
            appendPlaceholders(this, dates.size)
            append(")")
        }
        val results: List<ActiveRestWithDate> = performSuspending(dao.__db, true, true, MultiLambda(sql, dates, dao)) as List<ActiveRestWithDate>
        return results.map { dateRest ->
            ActiveRestEntity(
                id = dateRest.activeRest.id,
                name = dateRest.activeRest.name,
                date = dateRest.date,
                description = dateRest.activeRest.description,
                image = dateRest.activeRest.image,
                purpose = ActionBar.toDomainPurpose(dateRest.activeRest.purpose),
            )
        }
    }

}
