package app.analytics.params

/** The sign-up method ("google", "facebook") sent with app.analytics.events.SignUpEvent. */
data class SignUpParams(val method: String)
