/*
 * Reads every row of one of two tables into records. PhaseDaoImpl passes an instance to
 * performSuspending, which calls invoke with a connection and returns the built list. Column
 * positions are looked up by name once, before any row is stepped, and each row's text enum
 * columns go through the DAO's converters. The statement is closed in finally, whether reading
 * succeeds or throws.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.cycle2.CycleDateRange
import gi.ConsentActivityRecord
import app.database.entity.PhaseRecord
import app.cycle4.CycleDateFormat
import app.workout6.WorkoutPurpose

class PhaseQuery(
  @JvmField public val sql: String,
  @JvmField public val dao: PhaseDaoImpl,
  private val queryKind: Int,
) : (SQLiteConnection) -> Any {
  // Kind 0 reads the phase_activities rows, any other kind reads the phases rows
  override fun invoke(
    p1: SQLiteConnection,
  ): Any = when (queryKind) {
    0 -> {
      val _stmt: SQLiteStatement = p1.prepare(sql)
      val _result: MutableList<ConsentActivityRecord> = try {
        // Each lookup throws if the result lacks that column, so a renamed column fails before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activity_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _tmpResult: MutableList<ConsentActivityRecord> = mutableListOf<ConsentActivityRecord>()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: ConsentActivityRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: CycleDateFormat
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // Unknown stored text throws here, and the rows read so far are discarded.
          _tmpType = dao.toPhaseActivityType(_tmp)
          val _tmpPurpose: WorkoutPurpose
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPurpose)
          _tmpPurpose = dao.toPurpose(_tmp_1)
          val _tmpActivityId: String
          _tmpActivityId = _stmt.getText(_columnIndexOfActivityId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpOrder: Int
          // The column is read as a Long and narrowed, so toInt keeps only the low 32 bits of
          // larger values.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          // Arguments go by position, so they must follow ConsentActivityRecord's constructor
          // order.
          _item = ConsentActivityRecord(_tmpId,_tmpType,_tmpPurpose,_tmpActivityId,_tmpDate,_tmpOrder)
          _tmpResult.add(_item)
        }
        _tmpResult
      } finally {
        _stmt.close()
      }
      _result
    }
    else -> {
      val _stmt: SQLiteStatement = p1.prepare(sql)
      val _result: MutableList<PhaseRecord> = try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _tmpResult: MutableList<PhaseRecord> = mutableListOf<PhaseRecord>()
        while (_stmt.step()) {
          val _item: PhaseRecord
          val _tmpType: CycleDateRange
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = dao.toPhaseType(_tmp)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          // Rows arrive in the order the SQL sets, so getPhases returns phases sorted by
          // start_date.
          _item = PhaseRecord(_tmpType,_tmpStartDate,_tmpEndDate)
          _tmpResult.add(_item)
        }
        _tmpResult
      } finally {
        _stmt.close()
      }
      _result
    }
  }
}
