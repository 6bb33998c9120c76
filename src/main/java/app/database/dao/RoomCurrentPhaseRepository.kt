/*
 * Persists current phases with Room. replacePhases runs ReplacePhasesAction in a transaction and
 * hands it this repository, so the action reaches the dao, workoutRepository and savePhases
 * through it. savePhases upserts one phase record, then turns its activities into
 * ConsentActivityRecord rows and inserts them in one call.
 */
package app.database.dao

import androidx.room.RoomDatabase as p0_2
import androidx.room.withTransaction
import app.cycle4.CycleDateFormat
import gi.ConsentActivityRecord
import app.database.entity.PhaseRecord as PhaseEntity
import app.phasedata.ReplacePhasesInput
import app.phases.CurrentPhaseRepository
import app.training.PhaseDetails
import app.workout6.WorkoutPurpose
import app.workouts.FeedApi

class RoomCurrentPhaseRepository(
    internal val roomCurrentPhaseDao: PhaseDao,
    val workoutRepository: FeedApi,
    private val database: p0_2
) : CurrentPhaseRepository {

    /** One transaction: a replace that fails midway leaves the phases stored before it. */
    override suspend fun replacePhases(phases: List<PhaseDetails>) {
        // Passing this makes the action use this repository's dao and workout repository.
        database.withTransaction { ReplacePhasesAction(this, ReplacePhasesInput(phases))() }
    }

    internal suspend fun savePhases(phaseDetails: PhaseDetails) {
        val entity = PhaseEntity(
            type = phaseDetails.phase.type,
            startDate = phaseDetails.phase.startDate,
            endDate = phaseDetails.phase.endDate
        )

        roomCurrentPhaseDao.upsertPhase(entity)

        // Type and purpose are mapped by ordinal position, so reordering those enums changes what
        // is stored; for example, ordinal 2 gives EarlyLuteal and Rest. An ordinal above 3 throws,
        // which inside replacePhases rolls back the whole replace. Timestamp is always 0, and the
        // date is stored as its toString text.
        val consentEntities = phaseDetails.activities.map {
            ConsentActivityRecord(
                timestamp = 0L,
                type = when (it.type.ordinal) {
                    0 -> CycleDateFormat.Periods
                    1 -> CycleDateFormat.LateFollicular
                    2 -> CycleDateFormat.EarlyLuteal
                    3 -> CycleDateFormat.LateLuteal
                    else -> throw NoWhenBranchMatchedException()
                },
                purpose = when (it.purpose.ordinal) {
                    0 -> WorkoutPurpose.Main
                    1 -> WorkoutPurpose.Restorative
                    2 -> WorkoutPurpose.Rest
                    3 -> WorkoutPurpose.Unknown
                    else -> throw NoWhenBranchMatchedException()
                },
                activityId = it.activityId,
                date = it.date.toString(),
                code = it.sequence
            )
        }
        roomCurrentPhaseDao.insertActivities(
            consentEntities
        )
    }

}
