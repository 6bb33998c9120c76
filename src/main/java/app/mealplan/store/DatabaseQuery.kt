/*
 * Runs one prepared SQLite statement with a single text parameter and, depending on kind, either
 * just executes it or maps its first row to a points or cycle entity. An instance holds the SQL,
 * the argument and the kind. Invoking it with a connection prepares the SQL on that connection,
 * binds the argument at position 1 and steps. It then closes the statement in a finally block, so
 * the statement is released on success, on an empty result and on any exception thrown after
 * prepare. Kinds 0, 1, 2, 8 to 11 and every unlisted kind return Unit. Kinds 3 and 5 return
 * PlanQualityPointsEntity, kind 4 TodayQualityPointsEntity, kind 6 WorkoutQualityPointsEntity and
 * kind 7 RoomCycleInfoEntity, and each of these is null when the query yields no row.
 */
package app.mealplan.store

import app.cache.points.PlanQualityPointsEntity
import app.cache.points.TodayQualityPointsEntity
import app.cache.points.WorkoutQualityPointsEntity
import app.cycle.entity.RoomCycleInfoEntity
import androidx.room.util.getColumnIndexOrThrow

/**
 * Implemented as a one-argument function so it can be handed to code that supplies the connection
 * as the argument. The SQL needs a parameter at index 1 for bindText to succeed; any further
 * parameters are never bound by this class and so stay NULL under SQLite's rules.
 */
class DatabaseQuery(private val sql: String, private val argument: String, private val kind: Int) : (Any?) -> Any? {
    /**
     * The returned type depends only on kind, which is fixed at construction, so a caller must
     * cast the Any? result back to the type its kind produces. Repeated calls on one instance bind
     * the same argument each time.
     */
    override fun invoke(p1: Any?): Any? {
        val sql = this.sql
        val argument = this.argument
        // Branches 0, 1, 2, 8, 9, 10, 11 and else have identical bodies, and so do 3 and 5; kind
        // only selects whether a row is mapped and into which entity.
        when (this.kind) {
            0 -> {
                // p1 must be a SQLiteConnection. Any other value, null included, fails the cast with an
                // exception before a statement is prepared.
                p1 as androidx.sqlite.SQLiteConnection
                // prepare is called before the try, so if it throws there is no statement to close
                // and the finally block is not entered.
                val stmt = p1.prepare(sql)
                try {
                    // Binding must happen before step(), because step() runs the statement with
                    // whatever values are bound at that moment.
                    stmt.bindText(1, argument)
                    var _result: Unit
                    // Only one step is taken and its Boolean result is ignored. For an INSERT,
                    // UPDATE or DELETE that single step runs the whole statement; for a query it
                    // reads at most the first row and discards it.
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Same execute-only body as kind 0, returning Unit.
            1 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Same execute-only body as kind 0, returning Unit.
            2 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Maps the first row to PlanQualityPointsEntity. All nine column indexes are resolved
            // before stepping, so a query lacking any of these column names fails in
            // getColumnIndexOrThrow before a row is read.
            3 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: PlanQualityPointsEntity? = null
                    val _columnIndexOfPlanStartDate: Int = getColumnIndexOrThrow(stmt, "plan_start_date")
                    val _columnIndexOfEarnedStrength: Int = getColumnIndexOrThrow(stmt, "earned_strength")
                    val _columnIndexOfEarnedFlexibility: Int = getColumnIndexOrThrow(stmt, "earned_flexibility")
                    val _columnIndexOfEarnedEndurance: Int = getColumnIndexOrThrow(stmt, "earned_endurance")
                    val _columnIndexOfEarnedCoordination: Int = getColumnIndexOrThrow(stmt, "earned_coordination")
                    val _columnIndexOfPossibleStrength: Int = getColumnIndexOrThrow(stmt, "possible_strength")
                    val _columnIndexOfPossibleFlexibility: Int = getColumnIndexOrThrow(stmt, "possible_flexibility")
                    val _columnIndexOfPossibleEndurance: Int = getColumnIndexOrThrow(stmt, "possible_endurance")
                    val _columnIndexOfPossibleCoordination: Int = getColumnIndexOrThrow(stmt, "possible_coordination")
                    // Only the first row is read and any further rows are left unread when the
                    // statement closes; no row at all yields null rather than an exception.
                    if (stmt.step()) {
                        val _tmpPlanStartDate: String
                        _tmpPlanStartDate = stmt.getText(_columnIndexOfPlanStartDate)
                        val _tmpEarnedStrength: Int
                        // The eight counts are read as 64-bit values and narrowed with toInt(),
                        // which keeps the low 32 bits: 4294967297 becomes 1 and 2147483648 becomes
                        // -2147483648. None of them is checked with isNull, so a NULL count reads
                        // as 0 under SQLite's conversion rules.
                        _tmpEarnedStrength = stmt.getLong(_columnIndexOfEarnedStrength).toInt()
                        val _tmpEarnedFlexibility: Int
                        _tmpEarnedFlexibility = stmt.getLong(_columnIndexOfEarnedFlexibility).toInt()
                        val _tmpEarnedEndurance: Int
                        _tmpEarnedEndurance = stmt.getLong(_columnIndexOfEarnedEndurance).toInt()
                        val _tmpEarnedCoordination: Int
                        _tmpEarnedCoordination = stmt.getLong(_columnIndexOfEarnedCoordination).toInt()
                        val _tmpPossibleStrength: Int
                        _tmpPossibleStrength = stmt.getLong(_columnIndexOfPossibleStrength).toInt()
                        val _tmpPossibleFlexibility: Int
                        _tmpPossibleFlexibility = stmt.getLong(_columnIndexOfPossibleFlexibility).toInt()
                        val _tmpPossibleEndurance: Int
                        _tmpPossibleEndurance = stmt.getLong(_columnIndexOfPossibleEndurance).toInt()
                        val _tmpPossibleCoordination: Int
                        _tmpPossibleCoordination = stmt.getLong(_columnIndexOfPossibleCoordination).toInt()
                        // Arguments follow the lookup order above: start date, then the four
                        // earned values, then the four possible values, each group in strength,
                        // flexibility, endurance, coordination order.
                        _result =
                            PlanQualityPointsEntity(_tmpPlanStartDate, _tmpEarnedStrength, _tmpEarnedFlexibility, _tmpEarnedEndurance, _tmpEarnedCoordination, _tmpPossibleStrength, _tmpPossibleFlexibility, _tmpPossibleEndurance, _tmpPossibleCoordination)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Maps the first row to TodayQualityPointsEntity. Unlike kinds 3, 5 and 6, each
            // quality column is checked with isNull, so a missing value stays null instead of
            // reading as 0.
            4 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: TodayQualityPointsEntity? = null
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(stmt, "date")
                    val _columnIndexOfStrength: Int = getColumnIndexOrThrow(stmt, "strength")
                    val _columnIndexOfFlexibility: Int = getColumnIndexOrThrow(stmt, "flexibility")
                    val _columnIndexOfEndurance: Int = getColumnIndexOrThrow(stmt, "endurance")
                    val _columnIndexOfCoordination: Int = getColumnIndexOrThrow(stmt, "coordination")
                    if (stmt.step()) {
                        val _tmpDate: String
                        _tmpDate = stmt.getText(_columnIndexOfDate)
                        val _tmpStrength: Int?
                        _tmpStrength = if (stmt.isNull(_columnIndexOfStrength)) {
                            null
                        } else {
                            stmt.getLong(_columnIndexOfStrength).toInt()
                        }
                        val _tmpFlexibility: Int?
                        _tmpFlexibility = if (stmt.isNull(_columnIndexOfFlexibility)) {
                            null
                        } else {
                            stmt.getLong(_columnIndexOfFlexibility).toInt()
                        }
                        val _tmpEndurance: Int?
                        _tmpEndurance = if (stmt.isNull(_columnIndexOfEndurance)) {
                            null
                        } else {
                            stmt.getLong(_columnIndexOfEndurance).toInt()
                        }
                        val _tmpCoordination: Int?
                        _tmpCoordination = if (stmt.isNull(_columnIndexOfCoordination)) {
                            null
                        } else {
                            stmt.getLong(_columnIndexOfCoordination).toInt()
                        }
                        // Constructor order is date, strength, flexibility, endurance,
                        // coordination, matching the lookups above.
                        _result = TodayQualityPointsEntity(_tmpDate, _tmpStrength, _tmpFlexibility, _tmpEndurance, _tmpCoordination)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Column lookups and mapping are the same as in kind 3, so a change to
            // PlanQualityPointsEntity's constructor or columns needs the same edit in both
            // branches.
            5 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: PlanQualityPointsEntity? = null
                    val _columnIndexOfPlanStartDate: Int = getColumnIndexOrThrow(stmt, "plan_start_date")
                    val _columnIndexOfEarnedStrength: Int = getColumnIndexOrThrow(stmt, "earned_strength")
                    val _columnIndexOfEarnedFlexibility: Int = getColumnIndexOrThrow(stmt, "earned_flexibility")
                    val _columnIndexOfEarnedEndurance: Int = getColumnIndexOrThrow(stmt, "earned_endurance")
                    val _columnIndexOfEarnedCoordination: Int = getColumnIndexOrThrow(stmt, "earned_coordination")
                    val _columnIndexOfPossibleStrength: Int = getColumnIndexOrThrow(stmt, "possible_strength")
                    val _columnIndexOfPossibleFlexibility: Int = getColumnIndexOrThrow(stmt, "possible_flexibility")
                    val _columnIndexOfPossibleEndurance: Int = getColumnIndexOrThrow(stmt, "possible_endurance")
                    val _columnIndexOfPossibleCoordination: Int = getColumnIndexOrThrow(stmt, "possible_coordination")
                    if (stmt.step()) {
                        val _tmpPlanStartDate: String
                        _tmpPlanStartDate = stmt.getText(_columnIndexOfPlanStartDate)
                        val _tmpEarnedStrength: Int
                        _tmpEarnedStrength = stmt.getLong(_columnIndexOfEarnedStrength).toInt()
                        val _tmpEarnedFlexibility: Int
                        _tmpEarnedFlexibility = stmt.getLong(_columnIndexOfEarnedFlexibility).toInt()
                        val _tmpEarnedEndurance: Int
                        _tmpEarnedEndurance = stmt.getLong(_columnIndexOfEarnedEndurance).toInt()
                        val _tmpEarnedCoordination: Int
                        _tmpEarnedCoordination = stmt.getLong(_columnIndexOfEarnedCoordination).toInt()
                        val _tmpPossibleStrength: Int
                        _tmpPossibleStrength = stmt.getLong(_columnIndexOfPossibleStrength).toInt()
                        val _tmpPossibleFlexibility: Int
                        _tmpPossibleFlexibility = stmt.getLong(_columnIndexOfPossibleFlexibility).toInt()
                        val _tmpPossibleEndurance: Int
                        _tmpPossibleEndurance = stmt.getLong(_columnIndexOfPossibleEndurance).toInt()
                        val _tmpPossibleCoordination: Int
                        _tmpPossibleCoordination = stmt.getLong(_columnIndexOfPossibleCoordination).toInt()
                        _result =
                            PlanQualityPointsEntity(_tmpPlanStartDate, _tmpEarnedStrength, _tmpEarnedFlexibility, _tmpEarnedEndurance, _tmpEarnedCoordination, _tmpPossibleStrength, _tmpPossibleFlexibility, _tmpPossibleEndurance, _tmpPossibleCoordination)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Maps the first row to WorkoutQualityPointsEntity. The four quality counts are
            // non-null and narrowed with toInt() the same way as in kind 3.
            6 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: WorkoutQualityPointsEntity? = null
                    // workout_id is read as non-null text with getText and has no isNull check.
                    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(stmt, "workout_id")
                    val _columnIndexOfStrength: Int = getColumnIndexOrThrow(stmt, "strength")
                    val _columnIndexOfFlexibility: Int = getColumnIndexOrThrow(stmt, "flexibility")
                    val _columnIndexOfEndurance: Int = getColumnIndexOrThrow(stmt, "endurance")
                    val _columnIndexOfCoordination: Int = getColumnIndexOrThrow(stmt, "coordination")
                    if (stmt.step()) {
                        val _tmpWorkoutId: String
                        _tmpWorkoutId = stmt.getText(_columnIndexOfWorkoutId)
                        val _tmpStrength: Int
                        _tmpStrength = stmt.getLong(_columnIndexOfStrength).toInt()
                        val _tmpFlexibility: Int
                        _tmpFlexibility = stmt.getLong(_columnIndexOfFlexibility).toInt()
                        val _tmpEndurance: Int
                        _tmpEndurance = stmt.getLong(_columnIndexOfEndurance).toInt()
                        val _tmpCoordination: Int
                        _tmpCoordination = stmt.getLong(_columnIndexOfCoordination).toInt()
                        // workout_id is read first but passed last, because the constructor takes
                        // the four qualities before the id.
                        // The built entity (RoomWorkoutQualityPointsEntity) takes the id first.
                        _result = WorkoutQualityPointsEntity(_tmpWorkoutId, _tmpStrength, _tmpFlexibility, _tmpEndurance, _tmpCoordination)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Maps the first row to RoomCycleInfoEntity. start_date and end_date are read as
            // required text, while next_start_date and prev_start_date may be NULL.
            7 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: RoomCycleInfoEntity? = null
                    val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(stmt, "start_date")
                    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(stmt, "end_date")
                    val _columnIndexOfNextStartDate: Int = getColumnIndexOrThrow(stmt, "next_start_date")
                    val _columnIndexOfPrevStartDate: Int = getColumnIndexOrThrow(stmt, "prev_start_date")
                    if (stmt.step()) {
                        val _tmpStartDate: String
                        _tmpStartDate = stmt.getText(_columnIndexOfStartDate)
                        val _tmpEndDate: String
                        _tmpEndDate = stmt.getText(_columnIndexOfEndDate)
                        val _tmpNextStartDate: String?
                        _tmpNextStartDate = if (stmt.isNull(_columnIndexOfNextStartDate)) {
                            null
                        } else {
                            stmt.getText(_columnIndexOfNextStartDate)
                        }
                        val _tmpPrevStartDate: String?
                        _tmpPrevStartDate = if (stmt.isNull(_columnIndexOfPrevStartDate)) {
                            null
                        } else {
                            stmt.getText(_columnIndexOfPrevStartDate)
                        }
                        // Argument order matches the lookups: start date, end date, next start
                        // date, previous start date.
                        _result = RoomCycleInfoEntity(_tmpStartDate, _tmpEndDate, _tmpNextStartDate, _tmpPrevStartDate)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }

            // Kinds 8 to 11 repeat the execute-only body of kind 0 and return Unit.
            8 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            9 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            10 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            11 -> {
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }

            else -> {
                // Any kind not listed, including negative values, ends up here and runs the
                // statement once for its side effects.
                p1 as androidx.sqlite.SQLiteConnection
                val stmt = p1.prepare(sql)
                try {
                    stmt.bindText(1, argument)
                    var _result: Unit
                    stmt.step()
                    _result = Unit
                    return _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
