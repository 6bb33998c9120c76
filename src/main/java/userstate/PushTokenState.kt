package userstate

/** The signed-in user's state as a new push token is sent for it (the log names its user). */
class PushTokenState(val userId: String)
