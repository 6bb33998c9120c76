package cy

/** An event as app.core2.Callback receives it (onEvent). */
interface Event
