package qd

import app.analytics.events.FeedbackSource

/** The app's rate-us popup while it is shown (the dashboard's planCategoryState): where it was asked for, and which kind. */
data class DismissAction(val source: FeedbackSource, val kind: CustomWorkoutKind)
