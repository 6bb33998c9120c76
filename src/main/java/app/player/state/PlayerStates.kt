package app.player.state

/** The player's rewind state, under the name its seek handler uses (app.navigation.CallbackAction's case 15). */
typealias SeekAction = playermodel.RewindState

/** A leaving-workout reason, under the name the modal's feedback handler uses (CallbackAction's case 16). */
typealias FeedbackOption = app.feedback.FeedbackOption
