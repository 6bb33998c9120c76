package app.analytics.events

import analytics.events.AnalyticsEvent

/** Sent when the quiz's meal plan question is answered. */
object QuizDoYouWantMealPlanSelectedEvent : AnalyticsEvent("quizDoYouWantMealPlanSelected")
