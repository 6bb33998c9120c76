/*
 * Binds phase and phase-activity records to Room insert statements. PhaseDaoImpl creates one
 * instance per table and passes records of the matching type, and enum fields are turned into text
 * through the DAO's converters before binding.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.cycle2.CycleDateRange
import gi.ConsentActivityRecord
import app.database.entity.PhaseRecord
import app.cycle4.CycleDateFormat
import app.workout6.WorkoutPurpose

class PhaseInsertionAdapter(
  @JvmField public val dao: PhaseDaoImpl,
  private val kind: Int,
) : EntityInsertAdapter<Any>() {
  // Kind 0 writes into phases, any other kind writes into phase_activities
  public override fun createQuery(): String = when (kind) {
    0 -> "INSERT OR REPLACE INTO `phases` (`type`,`start_date`,`end_date`) VALUES (?,?,?)"
    else -> "INSERT OR REPLACE INTO `phase_activities` (`id`,`type`,`purpose`,`activity_id`,`date`,`order`) VALUES (nullif(?, 0),?,?,?,?,?)"
  }

  /**
   * Parameter positions start at 1 and must follow the column order in createQuery. A record of
   * the other type fails the cast with ClassCastException.
   */
  public override fun bind(statement: SQLiteStatement, entity: Any): Unit = when (kind) {
    0 -> {
      val _item: PhaseRecord = entity as PhaseRecord
      val _tmp: String
      val _tmp_1: CycleDateRange = _item.type
      _tmp = dao.toValueString(_tmp_1)
      statement.bindText(1, _tmp)
      statement.bindText(2, _item.startDate)
      statement.bindText(3, _item.endDate)
    }
    else -> {
      val _item: ConsentActivityRecord = entity as ConsentActivityRecord
      // This fills the id slot, where nullif turns a 0 into NULL.
      statement.bindLong(1, _item.timestamp)
      val _tmp: String
      val _tmp_1: CycleDateFormat = _item.type
      _tmp = dao.toValueString(_tmp_1)
      statement.bindText(2, _tmp)
      val _tmp_2: String
      val _tmp_3: WorkoutPurpose = _item.purpose
      _tmp_2 = dao.toValueString(_tmp_3)
      statement.bindText(3, _tmp_2)
      statement.bindText(4, _item.activityId)
      statement.bindText(5, _item.date)
      // The record's code is written to the order column.
      statement.bindLong(6, _item.code.toLong())
    }
  }
}
