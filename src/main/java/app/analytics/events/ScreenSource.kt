package app.analytics.events

/** The screen a prompt is shown on, handed back with its action for the analytics. */
data class ScreenSource(val name: String)
