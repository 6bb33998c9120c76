/*
 * Stores and reads active-rest data with Room's connection API. It writes PurposeDetails rows and
 * date-to-rest relations through two insert adapters, deletes a date's relations, and fills a map
 * keyed by rest id with PurposeDetails loaded from the active_rest table. The suspending methods
 * each open their own write transaction through performSuspending on the shared database. The fill
 * routine instead works on a connection handed in by a caller that already runs such a block.
 */
package app.sylalio.dao

import app.dao.RoomEntityInsertionAdapter as ActiveRestInsertAdapter
import app.workout.dao.ActiveRestDao
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import app.workout6.DateActiveRestRelation
import app.workout6.PurposeDetails
import app.workout6.WorkoutPurpose

@Suppress("LocalVariableName")
public class ActiveRestDaoImpl(
  __db: RoomAppDatabase_Impl,
) : ActiveRestDao {
  public val __db: RoomDatabase

  public val __insertionAdapterOfActiveRestEntity: ActiveRestInsertAdapter

  public val __insertAdapterOfActiveRestEntity: RoomEntityInsertAdapter

  init {
    this.__db = __db
    this.__insertionAdapterOfActiveRestEntity = ActiveRestInsertAdapter(5, this)
    this.__insertAdapterOfActiveRestEntity = RoomEntityInsertAdapter(17)
  }

  /**
   * Each key whose active_rest row matches gets that row's PurposeDetails. Keys with no matching
   * row keep their current value, and the map never gains new keys.
   */
  public fun __fillRelations(_connection: SQLiteConnection, map: ArrayMap<String, PurposeDetails?>) {
    val _keySet = map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { __fillRelations(_connection, it) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`name`,`description`,`image`,`purpose` FROM `active_rest` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // Without an id column nothing can be matched, so every value is left as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _map_key: String = _stmt.getText(_itemKeyIndex)
        if (map.containsKey(_map_key)) {
          // Columns are read by their position in the SELECT list above: 0 id, 1 name, 2
          // description, 3 image, 4 purpose.
          val _tmpKey: String = _stmt.getText(0)
          val _tmpKey_1: String = _stmt.getText(1)
          val _tmpKey_2: String = _stmt.getText(2)
          val _tmpKey_3: String = _stmt.getText(3)
          val _tmpKey_4: WorkoutPurpose = __parseWorkoutPurpose(_stmt.getText(4))
          map.put(_map_key, PurposeDetails(_tmpKey, _tmpKey_1, _tmpKey_2, _tmpKey_3, _tmpKey_4))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /** [__fillRelations] over a map as the date relations' query lambda builds it (its values typed Any?). */
  @Suppress("UNCHECKED_CAST")
  public fun fillRelations(_connection: SQLiteConnection, map: ArrayMap<String, Any?>) {
    __fillRelations(_connection, map as ArrayMap<String, PurposeDetails?>)
  }

  public override suspend fun deleteRelationsByDate(date: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM date_active_rest_relation WHERE date = ?")
      try {
        _stmt.bindText(1, date)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(relation: DateActiveRestRelation): Unit = insert(listOf(relation))

  public override suspend fun insert(details: PurposeDetails): Unit = insert(listOf(details))

  /**
   * Rows are split by type inside one transaction block. PurposeDetails go to the first adapter
   * and DateActiveRestRelation to the second, while rows of any other type are dropped without
   * error.
   */
  public override suspend fun insert(rows: List<Any>) {
    performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfActiveRestEntity.insert(_connection, rows.filterIsInstance<PurposeDetails>())
      __insertAdapterOfActiveRestEntity.insert(_connection, rows.filterIsInstance<DateActiveRestRelation>())
    }
  }

  public companion object {
    /**
     * Matching is exact and case-sensitive, so "rest" throws IllegalArgumentException. That aborts
     * the fill loop, and its finally still closes the statement.
     */
    @JvmStatic
    public fun __parseWorkoutPurpose(value: String): WorkoutPurpose = when (value) {
    "Rest" -> WorkoutPurpose.Rest

    "Main" -> WorkoutPurpose.Main

    "Restorative" -> WorkoutPurpose.Restorative

    "Unknown" -> WorkoutPurpose.Unknown

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
