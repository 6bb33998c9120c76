package app.dispatch2

/**
 * The plan route's current date (app.duration.DurationSettingsScreen reads it from its state and hands it to the
 * plan tab, whose body takes it as kotlinx-datetime's LocalDate).
 */
typealias Duration = kotlinx.datetime.LocalDate
