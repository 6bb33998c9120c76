package authlog

/** The sign-up's log messages, by index (app.events.ErrorMessageSupplier). */
typealias AuthLogMessage = app.events.ErrorMessageSupplier
