package app.event

/** The cycle screen's ask for feedback on a loaded summary that has none yet. */
object CycleScreenEvent : EventMarker
