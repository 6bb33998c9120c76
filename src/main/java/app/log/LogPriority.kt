package app.log

/** How serious a log entry is; Logger reports entries with an error to the crash reporter. */
enum class LogPriority {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
