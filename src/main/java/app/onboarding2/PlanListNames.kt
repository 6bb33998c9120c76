package app.onboarding2

import app.response.QualityPointsDiagram
import app.workout5.Workout

/** The plan's finished workouts, under the name the plan page's list (LazyColumnContent) reads them by. */
internal val QualityPointsDiagram.workouts: List<Workout>
    get() = completedWorkouts

/**
 * The plan page's today's workout item (LazyColumnContent's), which is [LazyItemContent]: the same seven
 * arguments in the same order.
 */
typealias TodayWorkoutItem = LazyItemContent

/** The plan page's finished workouts' items (LazyColumnContent's), which is [LazyIndexedContent]: the same six arguments. */
typealias FinishedWorkoutItem = LazyIndexedContent

/**
 * The plan page's list's static items under the names LazyColumnContent reads: the loading placeholder
 * ([SpacerItem]) and the finished workouts' title ([FinishedWorkoutsItem]), both held by [ComposableLambdas].
 */
object WorkoutsComposableSingletons {
    val loadingPlaceholder: Any get() = ComposableLambdas.footerLambda
    val finishedWorkoutsTitle: Any get() = ComposableLambdas.headerLambda
}

/**
 * The default content type of a lazy list's items (LazyListScope.items' `contentType = { null }`), which
 * LazyColumnContent hands the finished workouts' content type factory ([keys.ItemKeyFactory]).
 */
class WorkoutContentType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = WorkoutContentType()
    }
}
