/*
 * Builds the rows of the dashboard lazy column from the page's content state. A top padding item
 * always comes first. While the content state reports loading, only a placeholder row follows.
 * Otherwise the plan header, today's workout card, and the finished-workouts title and rows are
 * added, as far as the plan provides them. One set of view-model callbacks is created per
 * invocation and shared by the today card and every finished row, so both report through the same
 * analytics and navigation paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding2

import cards.PlanHeaderContent
import dashboard.ContentState
import dashboard.ScreenState
import id.CommentViewModel
import keys.ItemKeyFactory
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import paywall.PaywallAction
import plan.BelreBex
import androidx.compose.runtime.State
import app.player.SpacerContent

class LazyColumnContent(
  stateForPage: ContentState?,
  val hasBelreBexAccess: State<*>?,
  val viewModel: CommentViewModel?,
  val topPadding: Float,
  val todayWorkoutLoading: State<*>?,
  val navigateToPaywall: Function1<*, *>?,
) : Function1<Any?, Any?> {
  /**
   * Stored under the wider ScreenState type and cast back to ContentState in invoke, so any other
   * implementation fails there.
   */
  val stateForPage: ScreenState? = stateForPage

  override fun invoke(o: Any?): Any? {
    val hasBelreBexAccess = hasBelreBexAccess
    val scope = o as LazyListScope?
    val stateForPage = stateForPage!!
    // All inputs are required: a null state, access flag, loading flag, paywall callback or scope
    // throws NullPointerException before any item is added.
    hasBelreBexAccess!!
    val todayWorkoutLoading = todayWorkoutLoading!!
    val navigateToPaywall = navigateToPaywall!!
    scope!!
    val spacerContent = SpacerContent(topPadding, 1)
    scope.item(content = androidx.compose.runtime.internal.ComposableLambdaImpl(1886318299, true, spacerContent) as @Composable LazyItemScope.() -> Unit)
    val contentState = stateForPage as ContentState
    if (contentState.loading.value as Boolean) {
      scope.item(content = WorkoutsComposableSingletons.loadingPlaceholder as @Composable LazyItemScope.() -> Unit)
    } else {
      // Read once per invocation and captured as a plain Boolean, so the card sees a new loading
      // value only when this builder runs again.
      val loading = todayWorkoutLoading.value as Boolean
      val viewModel = viewModel
      val trackWorkoutCardPressed = NavigationCallback(1, viewModel)
      val startWorkoutPressed = NavigationCallback(2, viewModel)
      val trackPercentageCardPressed = NavigationCallback(3, viewModel)
      val navigateToWorkout = ActionLambda(1, viewModel)
      val paywallAction = PaywallAction(navigateToPaywall, 9)
      // With no plan, the list holds only the top padding item.
      val plan = contentState.plan.value as BelreBex?
      if (plan != null) {
        val header = PlanHeaderContent(16, plan, trackPercentageCardPressed)
        scope.item(content = androidx.compose.runtime.internal.ComposableLambdaImpl(836425535, true, header) as @Composable LazyItemScope.() -> Unit)
        val todayWorkout = plan.todayWorkout
        if (todayWorkout != null) {
          val todayWorkoutItem = TodayWorkoutItem(
            hasBelreBexAccess, paywallAction, todayWorkout, loading,
            trackWorkoutCardPressed, startWorkoutPressed, navigateToWorkout
          )
          scope.item(content = androidx.compose.runtime.internal.ComposableLambdaImpl(1385382663, true, todayWorkoutItem) as @Composable LazyItemScope.() -> Unit)
        }
        val workouts = plan.workouts
        if (!workouts.isEmpty()) {
          scope.item(content = WorkoutsComposableSingletons.finishedWorkoutsTitle as @Composable LazyItemScope.() -> Unit)
          val contentType = WorkoutContentType.INSTANCE
          // One row per workout: the count is fixed here and passed to items together with the key
          // factory and the per-index content.
          val size = workouts.size
          val keyFactory = ItemKeyFactory(workouts, 6, contentType)
          val itemContent = FinishedWorkoutItem(
            workouts, hasBelreBexAccess, paywallAction,
            trackWorkoutCardPressed, startWorkoutPressed, navigateToWorkout
          )
          val composableItemContent = androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent)
          (scope as LazyListScope).items(size, null, keyFactory, composableItemContent as @Composable LazyItemScope.(Int) -> Unit)
        }
      }
    }
    return Unit
  }
}
