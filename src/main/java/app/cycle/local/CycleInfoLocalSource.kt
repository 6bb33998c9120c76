/*
 * Maps between the cycle DAO's stored records and the domain types of CycleInfoSource. Reads are
 * DAO flows with nulls filtered out, so collectors see nothing until a row is saved and then one
 * value per table change. Writes always use CURRENT_CYCLE_ID as the key, so each save replaces the
 * single row. Phases cross between types by enum constant name through valueOf, which throws
 * IllegalArgumentException if a name is missing on the other side.
 */
package app.cycle.local

import app.cycle.CurrentCycleInfo
import app.cycle.CycleTrackingSettings
import app.cycle.mapping.toCyclePhase
import app.cycle.source.CycleInfoSource
import app.cycle.storage.CyclePeriodRecord
import app.cycle2.CycleDateRange
import app.cycle2.PhaseSchedule
import app.cycle4.CycleDateFormat
import app.cycle4.CycleInfoRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate

class CycleInfoLocalSource(
    private val roomCycleInfoDao: CycleInfoDao
) : CycleInfoSource {

    /** Emits once a cycle is stored; the one row is the current cycle. */
    override fun observeCurrent(): Flow<CurrentCycleInfo> =
        roomCycleInfoDao.observeCurrentCycleInfo().filterNotNull().map { record ->
            CurrentCycleInfo(
                dayNumber = record.cycleDay,
                phase = CycleDateRange.valueOf(record.phase.name).toCyclePhase(),
                durationDays = record.duration,
                startDate = LocalDate.parse(record.startDate),
            )
        }

    /**
     * cycleInfo.id fills the day_number column, which observeCurrent reads back as dayNumber;
     * startDate is stored as given and later parsed with LocalDate.parse, which throws on text
     * that is not an ISO date.
     */
    override suspend fun saveCycleInfo(cycleInfo: PhaseSchedule) {
        roomCycleInfoDao.insertCurrentCycleInfo(
            CycleInfoRecord(
                CURRENT_CYCLE_ID,
                cycleInfo.id,
                CycleDateFormat.valueOf(cycleInfo.phase.name),
                cycleInfo.length,
                cycleInfo.startDate,
            )
        )
    }

    override fun observeTrackingSettings(): Flow<CycleTrackingSettings> =
        roomCycleInfoDao.observeTrackingSettings().filterNotNull().map { record ->
            CycleTrackingSettings(record.cycleDurationDays, record.periodsDurationDays)
        }

    override suspend fun saveTrackingSettings(settings: CycleTrackingSettings) {
        roomCycleInfoDao.insertTrackingSettings(
            CyclePeriodRecord(CURRENT_CYCLE_ID, settings.cycleDurationDays, settings.periodsDurationDays)
        )
    }

    private companion object {
        /** Both tables hold one row, replaced on each save. */
        const val CURRENT_CYCLE_ID = 0L
    }

    /** The DAO it holds (app.pipeline.WorkoutDateCleaner's). */
    val dao: CycleInfoDao get() = roomCycleInfoDao
}
