package app.consultationsuccess

/** The consultation success screen's buttons. */
enum class SuccessButtonType { START, LATER }
