/*
 * Bundles twenty small callbacks into one Function1 whose behaviour is picked by caseIndex, with
 * the three captured values serving as each case's inputs and the invoke argument as the call-time
 * input. The cases cover Compose lazy-list item emission, clickable annotated text, media seeking,
 * rate-us flow handling, analytics on effects, throttled navigation, Room query row mapping over
 * an SQLiteConnection, overlay transitions, Coil image state handling and body-map layout
 * measurement. Every case casts its captured values to fixed types, so the builder must pass
 * values in the order that case expects or invoke throws ClassCastException. Nothing is shared
 * between cases beyond the captured objects, and state changes go through the MutableState,
 * view-model and throttler objects they capture.
 */
package app.sylalio.lambda

import androidx.compose.ui.layout.boundsInParent
import app.paywall.timer.ActionRunner
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import app.model.element.Button
import app.sylalio.android.R
import bodyarea.BodyAreaScreen
import bodyarea.BodyAreaState
import bodymap.BodyArea
import bodymap.BodyMapScreen
import chat.ChatViewModel
import app.sylalio.dao.ActiveRestDaoImpl
import app.sylalio.dao.WorkoutDaoImpl
import defaults.FitnessGoal
import effects.DisposeAction
import lambdas.ScreenLambda
import eventlog.logEvent
import app.analytics.events.FeedbackSource
import app.analytics.events.RateUsContactSubmitted
import app.analytics.events.RateUsFeedbackWindowOpenedEvent
import app.analytics.events.RateUsRatingSubmittedEvent
import app.analytics.events.RecipeShown
import java.util.concurrent.CancellationException
import app.flow.NullResultFunction
import links.getLinkUrl
import links.openLink
import mealplan.MealStyle
import mealplan.MealsPerDay
import ok.MealTime
import app.navigation.CallbackAction
import serial.format.OverlayNavigator
import permissions.PermissionLauncher
import playback.formatProgress
import app.workout3.WorkoutPlayInfoDaoImpl
import player.PlayerState
import app.quiz.screen.QuizFlowScreenModel
import app.settings2.OrderViewModel
import rating.RatingSaveBlock
import rating.ReviewRequestBlock
import ratingstate.DoneState
import ratingstate.FeedbackState
import ratingstate.OnboardingData
import ratingstate.StepState
import ratingstate.TargetState
import schedule.ActiveRest
import app.workout6.ActiveRestWithDate
import app.workout6.DateActiveRestRelation
import app.workout6.DateWorkoutEntry
import app.workout6.DateWorkoutRelation
import app.workout6.WorkoutDetails
import seek.SeekEvent
import source.OpenWorkoutSource
import app.throttle.ThrottledAction
import timing.Throttler
import app.purchase.TrackingLambda
import validation.isValidEmail
import app.workout5.Workout
import app.workout.play.WorkoutPlayData
import app.workout.play.WorkoutPlayInfoEntity
import app.dashboard.TrackEventMapWriter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * One function object that holds several small lambdas; [caseIndex] selects which body runs
 * and the three captured values are its closure.
 */
class MultiLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Lets callers pass a function as the second argument; it is stored as capturedThird and the
     * third argument becomes capturedSecond.
     */
    constructor(capturedFirst: Any?, capturedThird: Function1<*, *>?, capturedSecond: Any?, caseIndex: Int) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * Fixed to case 10: the list of dates goes to capturedFirst, the SQL string to capturedSecond
     * and the DAO to capturedThird, matching the casts that case performs.
     */
    constructor(capturedSecond: String, capturedFirst: List<*>, capturedThird: ActiveRestDaoImpl) :
        this(capturedFirst, capturedSecond, capturedThird, 10)

    /**
     * Same as the primary constructor but with the function leading, so capturedThird is given
     * first.
     */
    constructor(capturedThird: Function1<*, *>?, capturedFirst: Any?, capturedSecond: Any?, caseIndex: Int) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * Each branch reads the captured values through its own casts and returns either Unit or the
     * value the caller consumes, such as a query result, ContentTransform, painter state or
     * dispose result.
     */
    override fun invoke(argument: Any?): Any? {
        // Read once here so cases 6 and 7 move the view-model to the same finished state object.
        val finishedState = DoneState
        val first = this.capturedFirst
        val second = this.capturedSecond
        val third = this.capturedThird
        // Any caseIndex above 18, or negative, falls into the final body-area branch.
        return when (this.caseIndex) {
            0 -> {
                val list = first as List<*>
                val selectedGoal = second as FitnessGoal
                val function = third as (Any?) -> Unit
                val scope = argument as LazyListScope
                val contentType = NullLambda.itemContentType
                val size = list.size
                // The mapper tag 0 here (3, 4 and 5 in the sibling cases) picks how it maps a list
                // position to a content type, so the list with its own content type stays paired
                // with its tag.
                val contentTypeMapper = ListElementMapper(list, 0, contentType)
                // Tag 0 selects the goal item body; cases 3, 4 and 5 use tags 1, 2 and 3 for the
                // meal-style, meals-per-day and option bodies.
                val itemContent = LazyItemContent(list, selectedGoal, function, 0)
                // The same composable group key and tracking flag are reused by the four list
                // cases, so each item body is wrapped the same way.
                val composableContent = composableLambdaInstance(-632812321, true, itemContent)
                // One item is emitted per list element with a null key, so the lazy list falls
                // back to position-based keys; an empty list emits nothing.
                scope.items(size, null, contentTypeMapper, composableContent as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            1 -> {
                val subscriptionText = first as AnnotatedString
                val sp = second as String
                val context = third as Context
                // The argument is the character offset of the click within the rendered text.
                val offset = argument as Int
                // Opens the policy link when the clicked annotation carries the expected tag.
                val range = subscriptionText.getStringAnnotations(offset, offset).firstOrNull() as AnnotatedString.Range<*>?
                if (range != null && range.tag == sp) {
                    openLink(context, getLinkUrl(context, R.string.subscription_policy_link))
                }
                Unit
            }
            2 -> {
                val function = third as Function1<Any?, Any?>
                val playerState = first as PlayerState
                val seekProgress = second as androidx.compose.runtime.MutableFloatState
                val floatValue = argument as Float
                val seekState = seekProgress
                // The state is written before the event is built so any readers of the seek state
                // already see the new position when the callback runs.
                seekState.floatValue = floatValue
                // The event carries the progress as formatted against the player state, not the
                // raw float.
                function.invoke(SeekEvent(formatProgress(seekState.floatValue, playerState)))
                Unit
            }
            3 -> {
                val list = first as List<*>
                val mealStyle = second as MealStyle
                val function = third as (Any?) -> Unit
                val scope = argument as LazyListScope
                // Cases 3, 4 and 5 repeat case 0's list emission with different content-type
                // values and item bodies; only the captured selection type differs.
                val contentType = NullResultFunction.styleContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 3, contentType)
                val itemContent = LazyItemContent(list, mealStyle, function, 1)
                val composableContent = composableLambdaInstance(-632812321, true, itemContent)
                scope.items(size, null, contentTypeMapper, composableContent as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            4 -> {
                val list = first as List<*>
                val mealsPerDay = second as MealsPerDay
                val function = third as (Any?) -> Unit
                val scope = argument as LazyListScope
                val contentType = NullResultFunction.mealsPerDayContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 4, contentType)
                val itemContent = LazyItemContent(list, mealsPerDay, function, 2)
                val composableContent = composableLambdaInstance(-632812321, true, itemContent)
                scope.items(size, null, contentTypeMapper, composableContent as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            5 -> {
                val list = first as List<*>
                val selectedItems = second as List<*>
                val function = third as (Any?) -> Unit
                val scope = argument as LazyListScope
                val contentType = NullResultFunction.optionContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 5, contentType)
                val itemContent = LazyItemContent(list, selectedItems, function, 3)
                val composableContent = composableLambdaInstance(-632812321, true, itemContent)
                scope.items(size, null, contentTypeMapper, composableContent as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            6 -> {
                val activity = first as Activity?
                val viewModel = second as OrderViewModel
                val data = third as OnboardingData
                val rating = argument as Int
                // With no activity nothing happens at all, not even logging, because the review
                // request below needs one.
                if (activity != null) {
                    val source = data.source
                    val analytics = viewModel.analytics
                    val event = RateUsRatingSubmittedEvent
                    // The tag 7 selects how ScreenLambda turns the rating and source into event
                    // parameters.
                    val params = ScreenLambda(rating, 7, source)
                    logEvent(analytics, event, params)
                    // Ratings of 5 or more start the review request; for example a 4 goes to the
                    // feedback branch instead.
                    if (rating >= 5) {
                        viewModel.viewModelScope.launch(block = ReviewRequestBlock(viewModel, activity, null))
                    } else {
                        logEvent(analytics, RateUsFeedbackWindowOpenedEvent, TrackEventMapWriter(source, 2))
                        // Feedback raised from the finished onboarding goes straight to the done
                        // state; any other source moves to a step state holding the rating, for
                        // example StepState(3) for a rating of 3.
                        val nextState = if (source == FeedbackSource.OnboardingFinished) finishedState else StepState(rating)
                        viewModel.pendingState.value = nextState
                    }
                    // The rating is saved in both branches; cancellation is rethrown so coroutine
                    // cancellation still propagates, and other throwables are caught so the
                    // handler returns normally.
                    try {
                        viewModel.viewModelScope.launch(block = RatingSaveBlock(viewModel, rating, null))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }
                Unit
            }
            7 -> {
                val viewModel = first as OrderViewModel
                val data = second as OnboardingData
                val targetState = third as TargetState
                // The argument is the email the user typed into the contact field.
                val email = argument as String
                val source = data.source
                // The target state must already be a FeedbackState; any other state makes this
                // cast throw before the email is even checked.
                val feedback = (targetState as FeedbackState).feedback
                // An invalid email only raises the error flag: no event is logged, nothing is
                // submitted and the pending state is left as it was.
                if (!isValidEmail(email)) {
                    viewModel.emailError.value = true
                } else {
                    val event = RateUsContactSubmitted.rateUsContactSubmitted
                    val params = TrackingLambda(8, source, email)
                    logEvent(viewModel.analytics, event, params)
                    viewModel.submitFeedback(email, feedback)
                    // After submitting, the flow moves to the same finished state used by case 6.
                    viewModel.pendingState.value = finishedState
                }
                Unit
            }
            8 -> {
                val viewModel = first as ChatViewModel
                val recipeId = second as String
                val mealTime = third as MealTime
                // The argument is the DisposableEffect scope; the event is logged once each time
                // the effect enters composition.
                val effectScope = argument as androidx.compose.runtime.DisposableEffectScope
                val event = RecipeShown.recipeShown
                val params = TrackingLambda(9, recipeId, mealTime)
                logEvent(viewModel.analytics, event, params)
                // This value is returned as the effect's dispose result, carrying the view-model
                // and recipe id.
                DisposeAction(15, viewModel, recipeId)
            }
            9 -> {
                val throttler = first as Throttler
                val function = third as Function1<*, *>
                val workout = second as Workout
                val openWorkoutSource = argument as OpenWorkoutSource
                // The action is built up front, but it only runs when the throttle check below
                // passes.
                val action = CallbackAction(function, workout, openWorkoutSource, 25)
                // Runs the navigation only when the throttle interval has passed since the last run.
                if (SystemClock.elapsedRealtime() - throttler.lastRunMillis > throttler.intervalMillis) {
                    action.invoke()
                    // The time is read again after the action, so a slow action pushes the next
                    // allowed run further out.
                    throttler.lastRunMillis = SystemClock.elapsedRealtime()
                }
                Unit
            }
            10 -> {
                val sql = second as String
                val dates = first as List<*>
                val dao = third as ActiveRestDaoImpl
                // Cases 10 to 13 run against a Room SQLite connection passed in as the argument
                // and close their statement in finally even when mapping throws.
                val connection = argument as androidx.sqlite.SQLiteConnection
                val versionInfo = ActiveRestDaoImpl.Companion
                val statement = connection.prepare(sql)
                try {
                    val iterator = dates.iterator()
                    // SQLite parameters are 1-based, so dates ["a", "b"] bind to positions 1 and
                    // 2; the SQL must hold one placeholder per date.
                    var bindIndex = 1
                    while (iterator.hasNext()) {
                        statement.bindText(bindIndex, iterator.next() as String)
                        bindIndex++
                    }
                    // Missing columns make these lookups throw before any row is read.
                    val dateIndex = androidx.room.util.getColumnIndexOrThrow(statement, "date")
                    val activeRestIdIndex = androidx.room.util.getColumnIndexOrThrow(statement, "active_rest_id")
                    val activeRests = androidx.collection.ArrayMap<String, Any?>(0)
                    // First pass collects the related ids, second pass builds the results.
                    while (statement.step()) {
                        // Duplicate ids collapse into one map key with a null value, so each
                        // related row is fetched once.
                        activeRests.put(statement.getText(activeRestIdIndex), null)
                    }
                    // Reset rewinds the statement so the second pass reads the same rows again.
                    statement.reset()
                    // The DAO fills the null values in the map with the related active-rest
                    // objects.
                    dao.fillRelations(connection, activeRests)
                    val result = ArrayList<Any?>()
                    while (statement.step()) {
                        val date = statement.getText(dateIndex)
                        val activeRestId = statement.getText(activeRestIdIndex)
                        val relation = DateActiveRestRelation(date, activeRestId)
                        // A row whose id the DAO did not fill aborts the whole result with this
                        // exception instead of yielding a partial list.
                        val activeRest = activeRests.get(statement.getText(activeRestIdIndex)) as ActiveRest?
                            ?: throw IllegalStateException("Relationship item 'activeRest' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'active_rest_id' and entityColumn named 'id'.".toString())
                        result.add(ActiveRestWithDate(relation, activeRest))
                    }
                    // Returned as the list in row order; no rows give an empty list.
                    result
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val sql = first as String
                val date = second as String
                val dao = third as ActiveRestDaoImpl
                val connection = argument as androidx.sqlite.SQLiteConnection
                val versionInfo = ActiveRestDaoImpl.Companion
                val statement = connection.prepare(sql)
                try {
                    // A single date is bound to the first placeholder.
                    statement.bindText(1, date)
                    val dateIndex = androidx.room.util.getColumnIndexOrThrow(statement, "date")
                    val activeRestIdIndex = androidx.room.util.getColumnIndexOrThrow(statement, "active_rest_id")
                    val activeRests = androidx.collection.ArrayMap<String, Any?>(0)
                    while (statement.step()) {
                        activeRests.put(statement.getText(activeRestIdIndex), null)
                    }
                    statement.reset()
                    dao.fillRelations(connection, activeRests)
                    // Only the first row is mapped even if the query returns more; no row yields
                    // null.
                    if (statement.step()) {
                        val rowDate = statement.getText(dateIndex)
                        val activeRestId = statement.getText(activeRestIdIndex)
                        val relation = DateActiveRestRelation(rowDate, activeRestId)
                        val activeRest = activeRests.get(statement.getText(activeRestIdIndex)) as ActiveRest?
                            ?: throw IllegalStateException("Relationship item 'activeRest' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'active_rest_id' and entityColumn named 'id'.".toString())
                        ActiveRestWithDate(relation, activeRest)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val sql = first as String
                val date = second as String
                val dao = third as WorkoutDaoImpl
                val connection = argument as androidx.sqlite.SQLiteConnection
                val sharedInfo = WorkoutDaoImpl.Companion
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, date)
                    val dateIndex = androidx.room.util.getColumnIndexOrThrow(statement, "date")
                    val workoutIdIndex = androidx.room.util.getColumnIndexOrThrow(statement, "workout_id")
                    // Three columns are required here; the extra is_completed column feeds the
                    // completion flag.
                    val completedIndex = androidx.room.util.getColumnIndexOrThrow(statement, "is_completed")
                    val workouts = androidx.collection.ArrayMap<String, WorkoutDetails?>(0)
                    while (statement.step()) {
                        workouts.put(statement.getText(workoutIdIndex), null)
                    }
                    statement.reset()
                    // The DAO replaces the null map values with loaded workout details keyed by
                    // workout id.
                    dao.loadWorkouts(connection, workouts)
                    if (statement.step()) {
                        val rowDate = statement.getText(dateIndex)
                        val workoutId = statement.getText(workoutIdIndex)
                        // SQLite stores the flag as an integer: 0 maps to false and any other
                        // value, such as 1, to true.
                        val isCompleted = statement.getLong(completedIndex).toInt() != 0
                        val relation = DateWorkoutRelation(rowDate, workoutId, isCompleted)
                        val workoutDetails = workouts.get(statement.getText(workoutIdIndex)) as WorkoutDetails?
                            ?: throw IllegalStateException("Relationship item 'entity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'workout_id' and entityColumn named 'id'.".toString())
                        DateWorkoutEntry(relation, workoutDetails)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val sql = first as String
                val id = second as String
                val dao = third as WorkoutPlayInfoDaoImpl
                val connection = argument as androidx.sqlite.SQLiteConnection
                val tableInfo = WorkoutPlayInfoDaoImpl.Companion
                val statement = connection.prepare(sql)
                try {
                    statement.bindText(1, id)
                    val idIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val durationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "durationInMillis")
                    val videoUrlIndex = androidx.room.util.getColumnIndexOrThrow(statement, "videoUrl")
                    val timeCodes = androidx.collection.ArrayMap<String, MutableList<app.workout.play.WorkoutPlaySegment>>(0)
                    // Each distinct id gets an empty mutable list once; repeated ids keep the list
                    // already there.
                    while (statement.step()) {
                        val key = statement.getText(idIndex)
                        if (!timeCodes.containsKey(key)) {
                            timeCodes.put(key, ArrayList())
                        }
                    }
                    statement.reset()
                    // The DAO appends the segments for each id into the lists prepared above.
                    dao.populateTimeCodes(connection, timeCodes)
                    // Unlike cases 11 and 12, an empty result is an error here, not null.
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.sylalio.feature.workout.play.entity.RoomWorkoutPlayInfoCompoundEntity>.".toString())
                    }
                    val workoutId = statement.getText(idIndex)
                    val durationInMillis = statement.getLong(durationIndex)
                    val videoUrl = statement.getText(videoUrlIndex)
                    val entity = WorkoutPlayInfoEntity(workoutId, durationInMillis, videoUrl)
                    // The id was added as a key in the first pass, so this lookup finds the list
                    // filled by the DAO.
                    val list = timeCodes.getValue(statement.getText(idIndex))
                    WorkoutPlayData(entity, list)
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val overlayNavigator = first as OverlayNavigator
                val function = third as Function1<Any?, Any?>
                val exitFunction = second as Function1<Any?, Any?>
                val scope = argument as androidx.compose.animation.AnimatedContentTransitionScope<*>
                // The new content is drawn above the current back stack depth.
                val zIndex = overlayNavigator.backStack.value.size.toFloat()
                // Both transitions are computed from the same scope; the enter comes from
                // capturedThird, the exit from capturedSecond, and no size transform is set.
                androidx.compose.animation.ContentTransform(function.invoke(scope) as androidx.compose.animation.EnterTransition, exitFunction.invoke(scope) as androidx.compose.animation.ExitTransition, zIndex, null)
            }
            15 -> {
                val onLoading = third as Function1<Any?, Any?>?
                val onSuccess = first as Function1<Any?, Any?>?
                val onError = second as Function1<Any?, Any?>?
                val state = argument as coil.compose.AsyncImagePainter.State
                val defaultValue = coil.compose.AsyncImagePainter.DefaultTransform
                // Each callback is optional, and an Empty state calls none of them.
                when (state) {
                    is coil.compose.AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is coil.compose.AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is coil.compose.AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is coil.compose.AsyncImagePainter.State.Empty -> {}
                }
                // The callback results are discarded; this case always returns Unit.
                Unit
            }
            16 -> {
                val placeholder = first as androidx.compose.ui.graphics.painter.Painter?
                val fallback = second as androidx.compose.ui.graphics.painter.Painter?
                val error = third as androidx.compose.ui.graphics.painter.Painter?
                var state = argument as coil.compose.AsyncImagePainter.State
                val defaultValue = coil.compose.AsyncImagePainter.DefaultTransform
                // A loading state gets the placeholder painter when one is given; success and
                // empty states pass through untouched.
                if (state is coil.compose.AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        state = coil.compose.AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is coil.compose.AsyncImagePainter.State.Error) {
                    val result = state.result
                    // Failures whose cause is a NullRequestDataException use the fallback; all other
                    // failures use the error value. A missing value leaves the state as it is.
                    if (result.throwable is coil.request.NullRequestDataException) {
                        if (fallback != null) {
                            state = coil.compose.AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else if (error != null) {
                        state = coil.compose.AsyncImagePainter.State.Error(error, result)
                    }
                }
                // The returned state keeps the original request result, with only the painter
                // changed.
                state
            }
            17 -> {
                val clickThrottler = first as ThrottledAction
                val quizScreenModel = second as QuizFlowScreenModel
                val permissionLauncher = third as PermissionLauncher
                val button = argument as Button
                // The button action is wrapped so the throttled action decides whether it runs;
                // the tag 1 selects what ActionRunner does with the button.
                clickThrottler.runIfElapsed { ActionRunner(button, quizScreenModel, permissionLauncher, 1).invoke() }
                Unit
            }
            18 -> {
                val density = first as Density
                val area = second as BodyArea
                val maxButtonWidth = third as androidx.compose.runtime.MutableState<Any?>
                // The argument is the button's layout coordinates from a global positioning
                // callback.
                val coordinates = argument as androidx.compose.ui.layout.LayoutCoordinates
                // Keeps the widest measured button width and records the vertical center of this one.
                val width = with(density) { coordinates.size.width.toDp() }.value
                val areaPositions = BodyMapScreen.areaPositions
                // The stored width only grows: a measured 80 dp against a stored 96 dp keeps 96
                // dp. The stored value must already be a Dp or the cast throws.
                val max = Math.max(width, (maxButtonWidth.value as Dp).value)
                maxButtonWidth.value = Dp(max)
                val centerOffset = area.centerOffset
                val bounds = coordinates.boundsInParent()
                // For bounds with top 100 and height 40, the center is at 120; the x stays at the
                // left edge.
                val centerY = bounds.height / 2.0f + bounds.top
                val offset = Offset(bounds.left, centerY)
                // Writing the area's state lets other drawing code use where this button sits in
                // its parent.
                centerOffset.value = offset
                Unit
            }
            else -> {
                // Mirrors case 18, but stores the position on a BodyAreaState rather than a
                // BodyArea; it measures width and center the same way.
                val density = first as Density
                val areaState = second as BodyAreaState
                val maxButtonWidth = third as androidx.compose.runtime.MutableState<Any?>
                val coordinates = argument as androidx.compose.ui.layout.LayoutCoordinates
                val width = with(density) { coordinates.size.width.toDp() }.value
                val areaWeights = BodyAreaScreen.areaWeights
                // As in case 18, the shared width only grows, so all buttons can size to the
                // widest one.
                val max = Math.max(width, (maxButtonWidth.value as Dp).value)
                maxButtonWidth.value = Dp(max)
                val centerOffset = areaState.centerOffset
                val bounds = coordinates.boundsInParent()
                // The vertical center is half the height below the top of the bounds in parent
                // coordinates.
                val centerY = bounds.height / 2.0f + bounds.top
                val offset = Offset(bounds.left, centerY)
                centerOffset.value = offset
                Unit
            }
        }
    }
}
