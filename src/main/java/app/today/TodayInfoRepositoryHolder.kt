package app.today

import app.flow.slot.SlotMarker
import app.pipeline.WorkoutDateCleaner
import dates.today
import kotlinx.datetime.LocalDate

/**
 * Holds the repository so it can be handed on; it adds no behaviour.
 */
class TodayInfoRepositoryHolder(val todayInfoRepository: SlotMarker) {

    /** Fetches today's day of the plan and stores it (app.home.HomeViewModel's refresh); the repository is WorkoutDateCleaner. */
    suspend operator fun invoke() = (todayInfoRepository as WorkoutDateCleaner).clearDate(LocalDate.today())
}
