package settings

/** The answers the profile holds (the registration's settings; the quiz asks for those still null). */
typealias UserSettings = app.plan.state.CurrentRegistrationSettings
