package sessions

/**
 * A kind that app.ui4.SwitchLambda's case 26 maps to its name. The first commit names none of its
 * constants.
 */
enum class SessionKind
