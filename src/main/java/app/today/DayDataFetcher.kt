/*
 * Returns the repository's info for a given date by delegating to it.
 */
package app.today

import today.TodayInfoRepository as SlotMarker
import kotlinx.datetime.LocalDate

class DayDataFetcher(val todayInfoRepository: SlotMarker) {

    fun getDayData(date: LocalDate) = todayInfoRepository.getTodayInfo(date)

}
