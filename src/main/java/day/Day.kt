package day

/** A calendar day: its date (dates.today gives today's). */
typealias Day = kotlinx.datetime.LocalDate
