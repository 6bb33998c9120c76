package app.cards

/** A pressed card: its [id] and the [payload] handed on with it. */
data class CardClickData(val id: Any?, val payload: Any?)
