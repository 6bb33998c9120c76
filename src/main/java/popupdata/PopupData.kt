package popupdata

/**
 * What a popup shows: the value of the popup state that app.events2.AnimatedContentLambda reads
 * (no popup while it holds null). No file reads a member of it.
 */
interface PopupData
