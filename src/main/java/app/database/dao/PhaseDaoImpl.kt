/*
 * Stores cycle phases and phase activities in a Room database. Writes go through two
 * PhaseInsertionAdapter instances, deletes run a plain SQL statement, and reads pass a PhaseQuery
 * to performSuspending, which runs it on a connection and returns its list. The adapters and
 * queries call back into this class to turn enums into text and back, so these strings must match
 * what the type and purpose columns hold. Writes use a writable connection inside a transaction,
 * while reads use a read-only connection with no transaction.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.cycle2.CycleDateRange
import app.sylalio.database.RoomAppDatabase_Impl
import app.cycle4.CycleDateFormat
import app.workout6.WorkoutPurpose
import app.database.entity.PhaseRecord
import gi.ConsentActivityRecord

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)
public class PhaseDaoImpl(
  __db: RoomAppDatabase_Impl,
) : PhaseDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPhaseRecord_1: PhaseInsertionAdapter

  val __insertAdapterOfConsentActivityRecord: PhaseInsertionAdapter

  init {
    this.__db = __db
    // These kind numbers select the SQL and binding in PhaseInsertionAdapter. Swapping them would
    // make each insert cast its entity to the wrong record type and fail.
    this.__insertAdapterOfPhaseRecord_1 = PhaseInsertionAdapter(this, 0)
    this.__insertAdapterOfConsentActivityRecord = PhaseInsertionAdapter(this, 1)
  }

  /**
   * INSERT OR REPLACE makes this an upsert: a phase that clashes with a stored row on a unique key
   * replaces that row.
   */
  override suspend fun upsertPhase(phase: PhaseRecord): Unit = performSuspending(__db, false, true) {
    __insertAdapterOfPhaseRecord_1.insert(it, phase)
  }

  override suspend fun insertActivities(activities: List<ConsentActivityRecord>): Unit =
    performSuspending(__db, false, true) { __insertAdapterOfConsentActivityRecord.insert(it, activities) }

  override suspend fun deletePhases(): Unit = execute("DELETE FROM phases")

  override suspend fun deletePhaseActivities(): Unit = execute("DELETE FROM phase_activities")

  /**
   * The statement returns no rows, so a single step finishes it. Closing in finally releases the
   * statement even when step throws.
   */
  private suspend fun execute(sql: String): Unit = performSuspending(__db, false, true) {
    val statement = it.prepare(sql)
    try {
      statement.step()
    } finally {
      statement.close()
    }
  }

  /**
   * Query kind 1 takes PhaseQuery's phases branch, and its untyped result is cast back to the list
   * that branch builds.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun getPhases(): List<PhaseRecord> =
    performSuspending(__db, true, false, PhaseQuery("SELECT * FROM phases ORDER BY start_date", this, 1)) as List<PhaseRecord>

  @Suppress("UNCHECKED_CAST")
  override suspend fun getPhaseActivities(): List<ConsentActivityRecord> = performSuspending(
    __db, true, false, PhaseQuery("SELECT * FROM phase_activities ORDER BY date, `order`", this, 0),
  ) as List<ConsentActivityRecord>

  internal fun toValueString(type: CycleDateFormat): String = when (type) {
    CycleDateFormat.Periods -> "Periods"
    CycleDateFormat.LateFollicular -> "LateFollicular"
    CycleDateFormat.EarlyLuteal -> "EarlyLuteal"
    CycleDateFormat.LateLuteal -> "LateLuteal"
  }

  /**
   * This reverses toValueString for CycleDateFormat. Any other text, including a different letter
   * case, throws, so one bad row fails the whole read.
   */
  internal fun toPhaseActivityType(value: String): CycleDateFormat = when (value) {
    "LateFollicular" -> CycleDateFormat.LateFollicular
    "EarlyLuteal" -> CycleDateFormat.EarlyLuteal
    "LateLuteal" -> CycleDateFormat.LateLuteal
    "Periods" -> CycleDateFormat.Periods
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  internal fun toValueString(purpose: WorkoutPurpose): String = when (purpose) {
    WorkoutPurpose.Main -> "Main"
    WorkoutPurpose.Restorative -> "Restorative"
    WorkoutPurpose.Rest -> "Rest"
    WorkoutPurpose.Unknown -> "Unknown"
  }

  internal fun toPurpose(purpose: String): WorkoutPurpose = when (purpose) {
    "Main" -> WorkoutPurpose.Main
    "Rest" -> WorkoutPurpose.Rest
    "Unknown" -> WorkoutPurpose.Unknown
    "Restorative" -> WorkoutPurpose.Restorative
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + purpose)
  }

  internal fun toValueString(type: CycleDateRange): String = when (type) {
    CycleDateRange.Periods -> "Periods"
    CycleDateRange.LateFollicular -> "LateFollicular"
    CycleDateRange.EarlyLuteal -> "EarlyLuteal"
    CycleDateRange.LateLuteal -> "LateLuteal"
  }

  internal fun toPhaseType(value: String): CycleDateRange = when (value) {
    "LateFollicular" -> CycleDateRange.LateFollicular
    "EarlyLuteal" -> CycleDateRange.EarlyLuteal
    "LateLuteal" -> CycleDateRange.LateLuteal
    "Periods" -> CycleDateRange.Periods
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }
}
