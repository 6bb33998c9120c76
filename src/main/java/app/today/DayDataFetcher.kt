package app.today

import app.flow.slot.SlotMarker
import ee0.LocalDate

class DayDataFetcher(val todayInfoRepository: SlotMarker) {

    /**
     * Delegates straight to the repository; the date is passed unchanged.
     */
    fun getDayData(date: LocalDate) = todayInfoRepository.getTodayInfo(date)

}
