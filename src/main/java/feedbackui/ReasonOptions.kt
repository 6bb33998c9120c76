package feedbackui

import app.feedback.FeedbackOption
import app.player.feedbackOptions

/** The leaving workout feedback's answers, in their display order. */
object ReasonOptions {
    val items: List<FeedbackOption>
        get() = feedbackOptions
}
