package loginlog

/** The login's log messages, by index (app.home.LogMessageSupplier). */
internal typealias LoginLogMessage = app.home.LogMessageSupplier
