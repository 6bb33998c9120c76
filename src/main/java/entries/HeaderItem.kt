package entries

/** A list's section header (the workout preferences' HeaderItem). */
typealias HeaderItem = app.sylalio.workoutpreferences.HeaderItem
