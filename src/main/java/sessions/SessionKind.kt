package sessions

/**
 * A kind that app.ui4.SwitchLambda's case 26 maps to its name. Nothing names any of its
 * constants.
 */
enum class SessionKind
