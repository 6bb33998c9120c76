package feedbacktracking

import app.analytics.events.FeedbackSource
import events.FeedbackSubmitted

/**
 * The parameters of events.FeedbackSubmitted (app.home.EventTrackingLambda's case 9): the rating,
 * the source under the event's source key, the feedback's text and whether it was positive.
 */
class FeedbackParams(
    private val rating: Int,
    private val source: FeedbackSource,
    private val feedback: String,
    private val isPositive: Boolean,
) : (MutableMap<String, Any?>, FeedbackSubmitted) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: FeedbackSubmitted) {
        map["rating"] = rating
        map[event.sourceKey] = source.analyticsValue
        map["feedback"] = feedback
        map["isPositive"] = isPositive
    }
}
