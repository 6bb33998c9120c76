package push

/** The signed-in user's session as the push permission's new state is handled for it (the log names its user). */
class UserSession(val userId: String)
