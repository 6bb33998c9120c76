package app.analytics.events

import analytics.events.AnalyticsEvent

/** The welcome screen's sign-up button pressed (app.compose.lambdas.ClickActionLambda, case 6). */
object RegistrationPressedEvent : AnalyticsEvent("registrationPressed")

/** A screen's report button pressed (the recipe's, with its screen as extras). */
object ReportButtonPressedEvent : AnalyticsEvent("reportButtonPressed")

/** A screen's contact (support) link pressed; the screen it was pressed on goes with it as extras. */
object SupportLinkPressedEvent : AnalyticsEvent("supportLinkPressed")

/** Where a workout card was pressed, under the name the home's click handlers use. */
typealias WorkoutCardSource = ContentModel
