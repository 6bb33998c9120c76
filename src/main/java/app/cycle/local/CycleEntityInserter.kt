/*
 * Builds SQLite inserts for two tables from one adapter class, choosing both the SQL and the
 * binding code by the kind fixed at construction, so createQuery and bind always agree for one
 * instance. Both statements use INSERT OR REPLACE, so a row whose key already exists is
 * overwritten.
 */
package app.cycle.local

import app.cycle4.ActivityEntity
import app.cycle4.CycleInfoRecord
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// Insert adapter for both cycle tables: kind 0 writes cycle_info, any other kind writes current_cycle_info.
@Suppress("FunctionNaming")
class CycleEntityInserter(private val owner: RoomCycleInfoDao, private val kind: Int) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `cycle_info` (`date`,`day_number`,`phase`,`durationDays`) VALUES (?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `current_cycle_info` (`id`,`day_number`,`phase`,`duration_days`,`start_date`) VALUES (?,?,?,?,?)"
    }
    
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            // The entity is cast to the type its kind expects, so a mismatched entity throws
            // ClassCastException; the phase text comes from the owner's phaseToString.
            0 -> { val e = entity as ActivityEntity; statement.bindText(1, e.date); statement.bindLong(2, e.dayNumber.toLong()); statement.bindText(3, owner.phaseToString(e.phase)); statement.bindLong(4, e.duration.toLong()) }
            else -> { val e = entity as CycleInfoRecord; statement.bindLong(1, e.timestamp); statement.bindLong(2, e.cycleDay.toLong()); statement.bindText(3, owner.phaseToString(e.phase)); statement.bindLong(4, e.duration.toLong()); statement.bindText(5, e.startDate) }
        }
    }
    
}
