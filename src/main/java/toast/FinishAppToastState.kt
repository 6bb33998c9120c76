package toast

/** The texts of the message shown when the app is about to close. */
class FinishAppToastState(
    val title: String,
    val message: String,
    val hint: String?,
    val confirmText: String,
    val dismissText: String,
    val note: String?,
)
