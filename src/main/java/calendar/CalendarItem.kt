package calendar

import kotlinx.datetime.LocalDate

/** A calendar cell over its [date] (CallbackRunner's kind 16 asks whether it is today). */
interface CalendarItem {
    val date: LocalDate
}
