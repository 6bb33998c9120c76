/*
 * Room data access for workouts: it inserts workout rows, checks which ids are stored, and reads
 * date relations together with full workout details. loadWorkouts reads the workout rows for the
 * ids keyed in a caller's map. It first registers those ids in three side maps, fills them through
 * loadProgramInfo, loadTags and loadEquipment, then writes a WorkoutDetails per id back into the
 * caller's map. Each loader takes an open connection and splits maps above 999 keys into chunks,
 * so no IN list binds more than that. The companion parsers turn stored enum text into enums.
 */
package app.sylalio.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import app.workout6.DateWorkoutEntry
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import app.sylalio.converter.StringListParser
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter as EntityAdapter
import app.dao.RoomEntityInsertionAdapter as InsertionAdapter
import app.workout6.WorkoutCategory
import app.workout6.WorkoutDetails
import app.workout6.WorkoutEntity
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutLevel
import app.workout6.WorkoutProgramInfoEntity
import app.workout6.WorkoutPurpose
import app.workout6.WorkoutTag
import app.workout6.EquipmentType

class WorkoutDaoImpl(
    __db: RoomAppDatabase_Impl
): CardStore {

    val database: RoomDatabase = __db
    /**
     * __insertAdapter writes workout rows in insert. __entityAdapter is read by the replace
     * actions, which insert date relations through it.
     */
    val __insertAdapter = InsertionAdapter(6, this)
    val __entityAdapter = EntityAdapter(19)

    /**
     * A single workout goes through the list path, so both forms write in one transaction.
     */
    override suspend fun insert(workout: WorkoutEntity) = insert(listOf(workout))

    override suspend fun insert(workouts: List<WorkoutEntity>) = performSuspending(database, false, true) { _connection ->
        __insertAdapter.insert(_connection, workouts)
    }

    /**
     * Runs read-only and outside a transaction. It returns those ids that already exist as workout
     * rows, reading column 0 of each result row, and use closes the statement even if stepping
     * throws.
     */
    override suspend fun queryStoredIds(ids: List<String>): List<String> = performSuspending(database, true, false) { _connection ->
        _connection.prepareWithIds("SELECT id FROM workout WHERE id IN (", ids).use { stmt ->
            buildList { while (stmt.step()) add(stmt.getText(0)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun queryWorkoutsByDate(dates: List<String>): List<DateWorkoutEntry> {
        val sql = buildString {
            append("SELECT * FROM date_workout_relation WHERE date IN (")
            appendPlaceholders(this, dates.size)
            append(")")
        }
        return performSuspending(database, true, false, RelationQueryLambda(sql, dates, this, 0)) as List<DateWorkoutEntry>
    }

    /**
     * Fills relationMap in place, with each key a workout id. A key's value becomes a
     * WorkoutDetails when a workout row with that id exists, and keys with no row keep their old
     * value.
     */
    fun loadWorkouts(connection: SQLiteConnection, relationMap: ArrayMap<String, WorkoutDetails?>) {
        if (relationMap.isEmpty()) {
            return
        } else if (relationMap.size > 999) {
            recursiveFetchArrayMap(relationMap, false) { chunk -> loadWorkouts(connection, chunk) }
            return
        }

        val sql = buildString {
            append("SELECT ")
            append("`id`,`name`,`workoutAnalyticName`,`type`,`purpose`,`image`,`fitnessLevel`,`duration`,`calories`,`muscleGroup`,`targetMuscles` FROM `workout` WHERE `id` IN (")
            val items = relationMap.keys
            appendPlaceholders(this, items.size)
            append(")")
        }
        val stmt = connection.prepare(sql)
        var _argIndex = 1
        // Keys are bound in the same order the placeholders were written, starting at index 1.
        for (key in relationMap.keys) {
            stmt.bindText(_argIndex, key)
            _argIndex++
        }
        return try {
            val _columnIndexOfWorkoutList = getColumnIndex(stmt, "id")
            // If the id column is missing the method returns at once; the finally block still
            // closes the statement.
            if (_columnIndexOfWorkoutList == -1) {
                return
            }

            val primitiveMap = ArrayMap<String, WorkoutProgramInfoEntity?>()
            val tagsMap = ArrayMap<String, MutableList<WorkoutTag>>()
            val equipmentMap = ArrayMap<String, MutableList<WorkoutEquipmentEntity>>()
            // First pass: every returned id is registered in the three side maps, with program
            // info as null and tags and equipment as empty lists. This tells the child loaders
            // which ids to fetch and guarantees an entry for each id later.
            while (stmt.step()) {
                primitiveMap.put(stmt.getText(0), null)
                val k1 = stmt.getText(0)
                if (!tagsMap.containsKey(k1)) {
                    tagsMap.put(k1, mutableListOf<WorkoutTag>())
                }

                val k2 = stmt.getText(0)
                if (!equipmentMap.containsKey(k2)) {
                    equipmentMap.put(k2, mutableListOf<WorkoutEquipmentEntity>())
                }

            }

            // reset rewinds the statement for a second pass and keeps its bindings. The child maps
            // must be filled before the WorkoutDetails below are built.
            stmt.reset()
            loadProgramInfo(connection, primitiveMap)
            loadTags(connection, tagsMap)
            loadEquipment(connection, equipmentMap)
            while (stmt.step()) {
                val k3 = stmt.getText(_columnIndexOfWorkoutList)
                if (relationMap.containsKey(k3)) {
                    // Columns are read by position in the order of the SELECT list, and columns 2,
                    // 6, 9 and 10 may be null. Purpose, fitness level and muscle group go through
                    // the parsers, and targetMuscles goes through StringListParser. programInfo
                    // stays null when workout_program_info has no row with this id, and getValue
                    // cannot fail because the first pass added every id.
                    relationMap.put(k3, WorkoutDetails(
                        workout = WorkoutEntity(
                            stmt.getText(0),
                            stmt.getText(1),
                            if (stmt.isNull(2)) null else stmt.getText(2),
                            stmt.getText(3),
                            parseWorkoutPurpose(stmt.getText(4)),
                            stmt.getText(5),
                            if (stmt.isNull(6)) null else parseFitnessLevel(stmt.getText(6)),
                            stmt.getText(7),
                            stmt.getText(8),
                            if (stmt.isNull(9)) null else parseMuscleGroup(stmt.getText(9)),
                            if (stmt.isNull(10)) null else StringListParser.parse(stmt.getText(10))
                        ),
                        programInfo = primitiveMap[stmt.getText(0)],
                        tags = tagsMap.getValue(stmt.getText(0)),
                        workoutEquipment = equipmentMap.getValue(stmt.getText(0))
                    ))
                }

            }

            Unit
        } finally {
            stmt.close()
        }
    }

    fun loadEquipment(connection: SQLiteConnection, map: ArrayMap<String, MutableList<WorkoutEquipmentEntity>>) {
        if (map.isEmpty()) {
            return
        } else if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk -> loadEquipment(connection, chunk) }
            return
        }

        val sql = buildString {
            append("SELECT ")
            append("`id`,`workout_id`,`equipment_type`,`name` FROM `workout_equipment` WHERE `workout_id` IN (")
            val items = map.keys
            appendPlaceholders(this, items.size)
            append(")")
        }
        val stmt = connection.prepare(sql)
        var _argIndex = 1
        for (key in map.keys) {
            stmt.bindText(_argIndex, key)
            _argIndex++
        }
        return try {
            val _columnIndexOfWorkoutId = getColumnIndex(stmt, "workout_id")
            if (_columnIndexOfWorkoutId == -1) {
                return
            }

            // Each equipment row is appended to the list for its workout_id, so a workout collects
            // all its rows. A row whose workout_id is not a key is skipped by the safe call.
            while (stmt.step()) {
                val parentKey = stmt.getText(_columnIndexOfWorkoutId)
                map[parentKey]?.add(WorkoutEquipmentEntity(
                    id = stmt.getLong(0),
                    workoutId = stmt.getText(1),
                    equipmentType = parseEquipmentType(stmt.getText(2)),
                    name = stmt.getText(3)
                ))
            }

            Unit
        } finally {
            stmt.close()
        }
    }

    /**
     * Program info is looked up by the workout id itself: a workout_program_info row matches when
     * its id equals the key.
     */
    fun loadProgramInfo(connection: SQLiteConnection, map: ArrayMap<String, WorkoutProgramInfoEntity?>) {
        if (map.isEmpty()) {
            return
        } else if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk -> loadProgramInfo(connection, chunk) }
            return
        }

        val sql = buildString {
            append("SELECT ")
            append("`id`,`progressiveOverloadId`,`progressiveOverloadName` FROM `workout_program_info` WHERE `id` IN (")
            val items = map.keys
            appendPlaceholders(this, items.size)
            append(")")
        }
        val stmt = connection.prepare(sql)
        var _argIndex = 1
        for (key in map.keys) {
            stmt.bindText(_argIndex, key)
            _argIndex++
        }
        return try {
            val _columnIndexOfId = getColumnIndex(stmt, "id")
            if (_columnIndexOfId == -1) {
                return
            }

            while (stmt.step()) {
                val parentKey = stmt.getText(_columnIndexOfId)
                // Only keys already in the map are overwritten, so result rows never add new
                // entries.
                if (map.containsKey(parentKey)) {
                    map.put(parentKey, WorkoutProgramInfoEntity(
                        id = stmt.getText(0),
                        progressiveOverloadId = if (stmt.isNull(1)) null else stmt.getText(1),
                        progressiveOverloadName = if (stmt.isNull(2)) null else stmt.getText(2)
                    ))
                }

            }

            Unit
        } finally {
            stmt.close()
        }
    }

    /**
     * Uses the same chunking and grouping as loadEquipment, applied to workout_tag rows, with each
     * tag appended to the list for its workout_id.
     */
    fun loadTags(connection: SQLiteConnection, map: ArrayMap<String, MutableList<WorkoutTag>>) {
        if (map.isEmpty()) {
            return
        } else if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk -> loadTags(connection, chunk) }
            return
        }

        val sql = buildString {
            append("SELECT ")
            append("`id`,`workout_id`,`tag` FROM `workout_tag` WHERE `workout_id` IN (")
            val items = map.keys
            appendPlaceholders(this, items.size)
            append(")")
        }
        val stmt = connection.prepare(sql)
        var _argIndex = 1
        for (key in map.keys) {
            stmt.bindText(_argIndex, key)
            _argIndex++
        }
        return try {
            val _columnIndexOfWorkoutId = getColumnIndex(stmt, "workout_id")
            if (_columnIndexOfWorkoutId == -1) {
                return
            }

            while (stmt.step()) {
                val parentKey = stmt.getText(_columnIndexOfWorkoutId)
                map[parentKey]?.add(WorkoutTag(
                    id = stmt.getLong(0),
                    workoutId = stmt.getText(1),
                    tag = stmt.getText(2)
                ))
            }

            Unit
        } finally {
            stmt.close()
        }
    }

    /**
     * Each parser compares the stored text exactly and case-sensitively against the enum names.
     * Any other text, such as "beginner" for a fitness level, throws IllegalArgumentException and
     * aborts the load reading that row.
     */
    companion object {
        fun parseFitnessLevel(_value: String): WorkoutLevel {
            return when (_value) {
                "Beginner" -> WorkoutLevel.Beginner
                "Intermediate" -> WorkoutLevel.Intermediate
                "Advanced" -> WorkoutLevel.Advanced
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }

        fun parseWorkoutPurpose(_value: String): WorkoutPurpose {
            return when (_value) {
                "Unknown" -> WorkoutPurpose.Unknown
                "Main" -> WorkoutPurpose.Main
                "Restorative" -> WorkoutPurpose.Restorative
                "Rest" -> WorkoutPurpose.Rest
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }

        /**
         * "Unknown" is a stored value with its own constant, unlike text that matches no name,
         * which still throws.
         */
        fun parseEquipmentType(_value: String): EquipmentType {
            return when (_value) {
                "YogaMat" -> EquipmentType.YogaMat
                "ElasticBand" -> EquipmentType.ElasticBand
                "AnkleWeights" -> EquipmentType.AnkleWeights
                "Chair" -> EquipmentType.Chair
                "Ball" -> EquipmentType.Ball
                "YogaBlock" -> EquipmentType.YogaBlock
                "Dumbbells" -> EquipmentType.Dumbbells
                "Unknown" -> EquipmentType.Unknown
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }

        fun parseMuscleGroup(_value: String): WorkoutCategory {
            return when (_value) {
                "UpperBody" -> WorkoutCategory.UpperBody
                "Core" -> WorkoutCategory.Core
                "LowerBody" -> WorkoutCategory.LowerBody
                "FullBody" -> WorkoutCategory.FullBody
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
            }
        }
    }
}
