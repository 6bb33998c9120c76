/*
 * Binds one of four CommentViewModel actions as a one-argument function reference, with the member
 * name and JVM signature chosen by variant to match what invoke runs. Variant 0 moves the cycle
 * start date and logs the direction it moved. Variants 1, 2 and 3 only log analytics events, for a
 * workout card press, a start-workout press and a percentage card press.
 */
package app.onboarding2

import common.AnalyticsExt
import common.Composables
import kotlinx.datetime.LocalDate
import app.workout.diagram.PointType
import events.CycleStartDateMovedBack
import events.CycleStartDateMovedForward
import events.PercentageCardPressed
import events.WorkoutCardPressed
import id.CommentViewModel
import id.WorkoutCardParams
import kotlin.jvm.internal.FunctionReferenceImpl
import app.analytics2.OnboardingTrackingLambda
import app.workout5.Workout
import app.analytics.events.StartWorkoutPressedEvent

class NavigationCallback(
  val variant: Int,
  viewModel: CommentViewModel?
) : FunctionReferenceImpl(
  1,
  viewModel,
  CommentViewModel::class.java,
  when (variant) {
    1 -> "trackWorkoutCardPressed"
    2 -> "onStartWorkoutPressed"
    3 -> "trackPercentageCardPressed"
    else -> "navigateToCycleStartDate"
  },
  when (variant) {
    1 -> "trackWorkoutCardPressed(Z)V"
    2 -> "onStartWorkoutPressed(Lapp/sylalio/feature/workout/domain/model/Workout;)V"
    3 -> "trackPercentageCardPressed(Lapp/sylalio/feature/quality/points/api/model/PointType;)V"
    else -> "navigateToCycleStartDate(Lkotlinx/datetime/LocalDate;)V"
  },
  0
), Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? {
    when (variant) {
      0 -> {
        val cycleStartDate = o as LocalDate
        val viewModel = receiver as CommentViewModel
        val cycleStartDateFlow = viewModel.cycleStartDate
        val oldDate = cycleStartDateFlow.value
        // No event is logged when no date was set before, but the new date is still stored.
        if (oldDate != null) {
          val compareTo = oldDate.compareTo(cycleStartDate)
          val analytics = viewModel.analytics
          // An old date earlier than the new one counts as moved forward. An equal or later old
          // date logs moved back, so choosing the same date again logs a backward move.
          if (compareTo < 0) {
            AnalyticsExt.logEvent(analytics, CycleStartDateMovedForward.INSTANCE)
          } else {
            AnalyticsExt.logEvent(analytics, CycleStartDateMovedBack.INSTANCE)
          }
        }
        cycleStartDateFlow.updateValue(cycleStartDate)
        return Unit
      }
      1 -> {
        val flag = o as Boolean
        val viewModel = receiver as CommentViewModel
        Composables.logEventWithParams(viewModel.analytics, WorkoutCardPressed.INSTANCE, WorkoutCardParams(flag))
        return Unit
      }
      2 -> {
        val workout = o as Workout
        val viewModel = receiver as CommentViewModel
        // The workout is handed to OnboardingTrackingLambda, which is passed as the event's
        // parameter argument.
        Composables.logEventWithParams(
          viewModel.analytics,
          StartWorkoutPressedEvent,
          OnboardingTrackingLambda(9, workout)
        )
        return Unit
      }
      else -> {
        val pointType = o as PointType
        val viewModel = receiver as CommentViewModel
        Composables.logEventWithParams(
          viewModel.analytics,
          PercentageCardPressed.INSTANCE,
          OnboardingTrackingLambda(8, pointType)
        )
        return Unit
      }
    }
  }
}
