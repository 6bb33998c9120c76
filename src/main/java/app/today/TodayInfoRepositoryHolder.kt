package app.today

import today.TodayInfoRepository as SlotMarker
import dates.today
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate

/**
 * Holds the repository so it can be handed on; it adds no behaviour.
 */
class TodayInfoRepositoryHolder(val todayInfoRepository: SlotMarker) {

    /** Fetches today's day of the plan (app.home.HomeViewModel's refresh). */
    suspend operator fun invoke() = todayInfoRepository.getTodayInfo(LocalDate.today()).first()
}
