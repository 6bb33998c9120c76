package ratepopup

/**
 * The rate-us popup's steps under the names its step content (app.player.AnimatedContentLambda's mode 1) reads
 * them: the app's popup steps (ratingstate, app.settings2.OrderViewModel's pendingState).
 */
typealias RatePopUpStep = ratingstate.TargetState

/** The stars. */
typealias RatingStep = ratingstate.RatingState

/** The feedback asked for a rating under five. */
typealias FeedbackInputStep = ratingstate.StepState

/** The e-mail the feedback is answered at. */
typealias ContactStep = ratingstate.FeedbackState

/** The thanks. */
typealias DoneStep = ratingstate.DoneState

/** Where the popup was asked for, and which kind it is. */
typealias RatePopUpArguments = qd.DismissAction
