package common

import analytics.Analytics
import analytics.events.AnalyticsEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.workout.diagram.QualityPoints
import feedback.FeedbackComposables
import home.composeIn
import promo.config.CongratsScreen

/** The analytics calls of the plan screen's callbacks. */
object AnalyticsExt {
    fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)
}

/**
 * The plan screen's events sent with parameters, filled by [params] into the event's map; and the
 * plan's points diagram (app.onboarding2.SpacerItem's).
 */
object Composables {
    fun <E : AnalyticsEvent> logEventWithParams(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
        analytics.track(event, params)

    /**
     * The plan page's today-workout card in the compiled form its restart lambda (app.onboarding2.ContentLambda,
     * variant 0) calls: app.congrats.CongratsScreenKt.WorkoutItem, its callbacks the plan page's.
     */
    @Suppress("UNCHECKED_CAST")
    fun ComposableContent(
        hasBelreBexAccess: androidx.compose.runtime.State<*>,
        navigateToPaywall: Function0<*>,
        todayWorkout: app.workout5.Workout,
        enabled: Boolean,
        workoutCardPressed: Function1<*, *>,
        startWorkoutPressed: Function1<*, *>,
        navigateToWorkout: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer?,
        changed: Int,
    ) = app.congrats.CongratsScreenKt.WorkoutItem(
        hasBelreBexAccess, navigateToPaywall as () -> Unit, todayWorkout, enabled, workoutCardPressed as (Boolean) -> Any?,
        startWorkoutPressed as (app.workout5.Workout) -> Any?, navigateToWorkout, composer!!, changed,
    )

    /**
     * The plan's points diagram in the compiled form: one bar a quality (strength, endurance,
     * coordination, flexibility), filled by the points earned of those possible, with its count.
     */
    fun ProgressDiagram(points: QualityPoints, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) = composeIn(composer!!) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (progress in listOf(points.strength, points.endurance, points.coordination, points.flexibility)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(progress.category.name, Modifier.weight(1f))
                    LinearProgressIndicator(
                        progress = { if (progress.possible > 0) progress.earned.toFloat() / progress.possible else 0f },
                        modifier = Modifier.weight(2f),
                    )
                    Text("${progress.earned}/${progress.possible}")
                }
            }
        }
    }

    /**
     * The congratulations screen in the compiled form its restart lambda (app.onboarding2.ModifierLambda,
     * variant 0) calls: the congrats' header ([CongratsScreen]) over the feedback banner
     * ([FeedbackComposables.FeedbackBanner]) when both its callbacks are given, which it accepts as null.
     */
    fun CongratulationsScreen(
        modifier: Modifier,
        onCloseClick: Function0<*>?,
        onFeedbackClick: Function0<*>?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = composeIn(composer!!) {
        Column(
            (if (default and 1 != 0) Modifier else modifier).testTag("congratulations"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            CongratsScreen(null, currentComposer, 0, 0)
            if (onCloseClick != null && onFeedbackClick != null) {
                FeedbackComposables.FeedbackBanner(null, onCloseClick, onFeedbackClick, currentComposer, 0, 1)
            }
        }
    }
}
