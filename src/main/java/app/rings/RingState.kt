package app.rings

/** The steps of RingsView's opening animation: at the progress, filled, emptied, back to the progress. */
enum class RingState { InitialCircle, ToFullCircle, ToEmptyCircle, ToCurrentProgress }
