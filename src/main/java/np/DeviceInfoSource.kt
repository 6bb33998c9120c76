package np

import kotlinx.datetime.LocalDate

/**
 * Repository behind the quality points diagram.
 */
interface DeviceInfoSource {
    /** Syncs the diagram of the timeframe that holds [requestedDate], as seen on [today]. */
    suspend fun syncPlan(today: LocalDate, requestedDate: LocalDate)
}
