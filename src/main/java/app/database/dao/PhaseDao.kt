package app.database.dao

import app.database.entity.PhaseRecord
import gi.ConsentActivityRecord

/** The phase DAO (Room's PhaseDaoImpl): the cycle phases and their planned activities. */
interface PhaseDao {
    /** Stores [phase], replacing the stored one of its type. */
    suspend fun upsertPhase(phase: PhaseRecord)

    suspend fun insertActivities(activities: List<ConsentActivityRecord>)

    suspend fun deletePhases()

    suspend fun deletePhaseActivities()

    suspend fun getPhases(): List<PhaseRecord>

    /** Every phase's activities, by date and then their order within the phase. */
    suspend fun getPhaseActivities(): List<ConsentActivityRecord>
}
