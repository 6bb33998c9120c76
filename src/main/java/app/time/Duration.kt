package app.time

/** A calendar day as the calendar contents name it (app.model.element.Calendar's value is one). */
typealias Duration = kotlinx.datetime.LocalDate
