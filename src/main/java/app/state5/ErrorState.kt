package app.state5

/** The error state the progress items are seeded with (UnknownState). */
interface ErrorState
