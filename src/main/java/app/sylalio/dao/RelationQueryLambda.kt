/*
 * Runs a prepared query on a connection and builds workout results together with their related
 * rows. Both kinds make two passes over the same statement. The first pass collects parent keys
 * into ArrayMaps, reset rewinds the statement, and WorkoutDaoImpl's loaders fill those maps. The
 * second pass then builds each result from its row plus its map entry. The loaders must run
 * between the passes, because the second pass reads the maps they fill.
 */
package app.sylalio.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sylalio.converter.StringListParser
import app.workout6.DateWorkoutEntry
import app.workout6.DateWorkoutRelation
import app.workout6.WorkoutLevel as FitnessLevel
import app.workout6.WorkoutCategory as MuscleGroup
import app.workout6.WorkoutDetails
import app.workout6.WorkoutEntity
import app.workout6.WorkoutProgramInfoEntity
import app.workout6.WorkoutPurpose
import app.workout6.WorkoutTag
import app.workout6.WorkoutEquipmentEntity as WorkoutEquipment

// Kind 0 loads workouts by date, any other kind loads workouts by id.
class RelationQueryLambda(
    val sql: String,
    val args: List<String>,
    val dao: WorkoutDaoImpl,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument must be an open SQLiteConnection. Each branch closes its statement in finally,
     * also when a lookup or parse throws.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = o as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    // Each arg fills the placeholder at its position, starting at index 1.
                    var _argIndex: Int = 1
                    for (_item in args) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Columns are found by name, so the SELECT may list them in any order, and a
                    // missing one throws IllegalArgumentException.
                    val _columnIndexOf_date: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOf_workoutId: Int = getColumnIndexOrThrow(_stmt, "workout_id")
                    val _columnIndexOf_isCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
                    // Keys are workout ids, so a workout planned on two dates appears once and is
                    // loaded once.
                    val _collectionEntity: ArrayMap<String, WorkoutDetails?> = ArrayMap(0)
                    while (_stmt.step()) {
                        _collectionEntity.put(_stmt.getText(_columnIndexOf_workoutId), null)
                    }
                    // Rewinding keeps the bound arguments, so the second pass sees the same rows.
                    _stmt.reset()
                    dao.loadWorkouts(_connection, _collectionEntity)
                    val _result: MutableList<DateWorkoutEntry> = ArrayList<DateWorkoutEntry>()
                    while (_stmt.step()) {
                        val _tmpDate: String = _stmt.getText(_columnIndexOf_date)
                        val _tmpWorkoutId: String = _stmt.getText(_columnIndexOf_workoutId)
                        // The flag is stored as an integer: 0 is false and any other value, such
                        // as 1 or 2, is true.
                        val _tmpIsCompleted: Boolean = _stmt.getLong(_columnIndexOf_isCompleted).toInt() != 0
                        val _tmpRelation = DateWorkoutRelation(_tmpDate, _tmpWorkoutId, _tmpIsCompleted)
                        val _tmpEntity: WorkoutDetails? = _collectionEntity[_stmt.getText(_columnIndexOf_workoutId)]
                        // A relation row whose workout the loader did not find throws
                        // IllegalStateException from error. That fails the whole query rather than
                        // skipping the date.
                        if (_tmpEntity == null) {
                            error("Relationship item 'entity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'workout_id' and entityColumn named 'id'.")
                        }
                        _result.add(DateWorkoutEntry(_tmpRelation, _tmpEntity))
                    }
                    // Entries keep the statement's row order, one per relation row.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _connection = o as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in args) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOf_name: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOf_analyticName: Int = getColumnIndexOrThrow(_stmt, "workoutAnalyticName")
                    val _columnIndexOf_type: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOf_purpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
                    val _columnIndexOf_image: Int = getColumnIndexOrThrow(_stmt, "image")
                    val _columnIndexOf_fitnessLevel: Int = getColumnIndexOrThrow(_stmt, "fitnessLevel")
                    val _columnIndexOf_duration: Int = getColumnIndexOrThrow(_stmt, "duration")
                    val _columnIndexOf_calories: Int = getColumnIndexOrThrow(_stmt, "calories")
                    val _columnIndexOf_muscleGroup: Int = getColumnIndexOrThrow(_stmt, "muscleGroup")
                    val _columnIndexOf_targetMuscles: Int = getColumnIndexOrThrow(_stmt, "targetMuscles")
                    // Program info may stay null for a workout. Tags and equipment start as empty
                    // lists, so a workout with no tags or equipment still gets an empty list.
                    val _collectionProgramInfo: ArrayMap<String, WorkoutProgramInfoEntity?> = ArrayMap(0)
                    val _collectionTags: ArrayMap<String, MutableList<WorkoutTag>> = ArrayMap(0)
                    val _collectionEquipment: ArrayMap<String, MutableList<WorkoutEquipment>> = ArrayMap(0)
                    // The first pass only records each workout id, once per map even if rows
                    // repeat.
                    while (_stmt.step()) {
                        _collectionProgramInfo.put(_stmt.getText(_columnIndexOf_id), null)
                        val _tmpKey_1: String = _stmt.getText(_columnIndexOf_id)
                        // The containsKey check keeps an existing list rather than replacing it
                        // when the same id shows up on another row.
                        if (!_collectionTags.containsKey(_tmpKey_1)) {
                            _collectionTags.put(_tmpKey_1, ArrayList<WorkoutTag>())
                        }
                        val _tmpKey_2: String = _stmt.getText(_columnIndexOf_id)
                        if (!_collectionEquipment.containsKey(_tmpKey_2)) {
                            _collectionEquipment.put(_tmpKey_2, ArrayList<WorkoutEquipment>())
                        }
                    }
                    _stmt.reset()
                    // The three loaders run on the same connection and fill the maps in place
                    // before any result is built.
                    dao.loadProgramInfo(_connection, _collectionProgramInfo)
                    dao.loadTags(_connection, _collectionTags)
                    dao.loadEquipment(_connection, _collectionEquipment)
                    val _result: MutableList<WorkoutDetails> = ArrayList<WorkoutDetails>()
                    while (_stmt.step()) {
                        val _tmpKey_3: String = _stmt.getText(_columnIndexOf_id)
                        val _tmpName: String = _stmt.getText(_columnIndexOf_name)
                        // SQL NULL in a nullable column becomes Kotlin null rather than being read
                        // or parsed.
                        val _tmpAnalyticName: String? = if (_stmt.isNull(_columnIndexOf_analyticName)) null else _stmt.getText(_columnIndexOf_analyticName)
                        val _tmpType: String = _stmt.getText(_columnIndexOf_type)
                        // Purpose is required and parsed by WorkoutDaoImpl.parseWorkoutPurpose,
                        // while fitness level and muscle group are parsed only when not NULL.
                        val _tmpPurpose: WorkoutPurpose = WorkoutDaoImpl.parseWorkoutPurpose(_stmt.getText(_columnIndexOf_purpose))
                        val _tmpImage: String = _stmt.getText(_columnIndexOf_image)
                        val _tmpFitnessLevel: FitnessLevel? = if (_stmt.isNull(_columnIndexOf_fitnessLevel)) null else WorkoutDaoImpl.parseFitnessLevel(_stmt.getText(_columnIndexOf_fitnessLevel))
                        val _tmpDuration: String = _stmt.getText(_columnIndexOf_duration)
                        val _tmpCalories: String = _stmt.getText(_columnIndexOf_calories)
                        val _tmpMuscleGroup: MuscleGroup?
                        if (_stmt.isNull(_columnIndexOf_muscleGroup)) {
                            _tmpMuscleGroup = null
                        } else {
                            _tmpMuscleGroup = WorkoutDaoImpl.parseMuscleGroup(_stmt.getText(_columnIndexOf_muscleGroup))
                        }
                        val _tmpTmpTargetMuscles: String?
                        if (_stmt.isNull(_columnIndexOf_targetMuscles)) {
                            _tmpTmpTargetMuscles = null
                        } else {
                            _tmpTmpTargetMuscles = _stmt.getText(_columnIndexOf_targetMuscles)
                        }
                        // Target muscles are stored as one string, and StringListParser splits it
                        // into a list. NULL stays null rather than becoming an empty list.
                        val _tmpTargetMuscles: List<String>?
                        if (_tmpTmpTargetMuscles == null) {
                            _tmpTargetMuscles = null
                        } else {
                            _tmpTargetMuscles = StringListParser.parse(_tmpTmpTargetMuscles)
                        }
                        val _tmpWorkout = WorkoutEntity(_tmpKey_3, _tmpName, _tmpAnalyticName, _tmpType, _tmpPurpose,
                            _tmpImage, _tmpFitnessLevel, _tmpDuration, _tmpCalories, _tmpMuscleGroup,
                            _tmpTargetMuscles)
                        // Plain indexing returns null when the loader found no program info, which
                        // WorkoutDetails accepts.
                        val _tmpProgramInfo: WorkoutProgramInfoEntity? = _collectionProgramInfo[_stmt.getText(_columnIndexOf_id)]
                        // getValue throws NoSuchElementException for a missing key. That cannot
                        // happen here, because the first pass added a list for every id the
                        // statement returns.
                        val _tmpTags: List<WorkoutTag> = _collectionTags.getValue(_stmt.getText(_columnIndexOf_id))
                        val _tmpEquipmentList: List<WorkoutEquipment> = _collectionEquipment.getValue(_stmt.getText(_columnIndexOf_id))
                        _result.add(
                            WorkoutDetails(
                                workout = _tmpWorkout,
                                programInfo = _tmpProgramInfo,
                                tags = _tmpTags,
                                workoutEquipment = _tmpEquipmentList
                            )
                        )
                    }
                    // Rows come out in the statement's order, one WorkoutDetails per row.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
