package app.sylalio.lambda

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
     * Same fields as the primary constructor with the second and third arguments swapped, so a
     * call site can pass a function as the third capture in second position.
     */
    constructor(capturedFirst: Any?, capturedThird: Function1<*, *>?, capturedSecond: Any?, caseIndex: Int) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * Fixed to case 10; the placeholder list comes first and the SQL text second, matching how
     * case 10 reads them back.
     */
    constructor(capturedSecond: String, capturedFirst: ArrayList<*>, capturedThird: ActiveRestDaoImpl) :
        this(capturedFirst, capturedSecond, capturedThird, 10)

    /**
     * Takes the function first, but it still lands in capturedThird, which is where each case that
     * uses it reads it from.
     */
    constructor(capturedThird: Function1<*, *>?, capturedFirst: Any?, capturedSecond: Any?, caseIndex: Int) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * Each branch casts the captures and the argument to the types it expects, so building an
     * instance with a caseIndex whose captures do not match fails here with a ClassCastException,
     * not when it is built.
     */
    override fun invoke(argument: Any?): Any? {
        // Read once so cases 6 and 7 move to the same finished state.
        val finishedState = DoneState
        val first = this.capturedFirst
        val second = this.capturedSecond
        val third = this.capturedThird
        return when (this.caseIndex) {
            0 -> {
                val list = first as List<*>
                val selectedGoal = second as FitnessGoal
                val function = third as Function1<*, *>
                val scope = argument as f0.a0_2
                val contentType = NullLambda.itemContentType
                val size = list.size
                // The second argument is this case's own number; cases 3, 4 and 5 pass 3, 4 and 5
                // the same way.
                val contentTypeMapper = ListElementMapper(list, 0, contentType)
                // The last argument picks the row body: 0 for goals, 1 for meal styles, 2 for
                // meals per day and 3 for multi-select options.
                val itemContent = LazyItemContent(list, selectedGoal, function, 0)
                val composableContent = f1.d_2(itemContent, true, -632812321)
                (scope as f0.h_2).L0(size, null, contentTypeMapper, composableContent)
                Unit
            }
            1 -> {
                val subscriptionText = first as m2.e_2
                val sp = second as String
                val context = third as Context
                val offset = argument as Int
                // Opens the policy link when the clicked annotation carries the expected tag.
                val range = uc0.k0_2.O(subscriptionText.a(offset, offset)) as m2.d_2<*>?
                if (range != null && range.d == sp) {
                    openLink(context, getLinkUrl(context, R.string.subscription_policy_link))
                }
                Unit
            }
            2 -> {
                val function = third as Function1<Any?, Any?>
                val playerState = first as PlayerState
                val seekProgress = second as x0.d1_2
                val floatValue = argument as Float
                // The position is stored before it is formatted, so the seek event carries the new
                // value.
                val seekState = seekProgress as x0.t2_2
                seekState.f(floatValue)
                function.invoke(SeekEvent(formatProgress(seekState.e(), playerState)))
                Unit
            }
            3 -> {
                val list = first as List<*>
                val mealStyle = second as MealStyle
                val function = third as Function1<*, *>
                val scope = argument as f0.a0_2
                val contentType = NullResultFunction.styleContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 3, contentType)
                val itemContent = LazyItemContent(list, mealStyle, function, 1)
                val composableContent = f1.d_2(itemContent, true, -632812321)
                (scope as f0.h_2).L0(size, null, contentTypeMapper, composableContent)
                Unit
            }
            4 -> {
                val list = first as List<*>
                val mealsPerDay = second as MealsPerDay
                val function = third as Function1<*, *>
                val scope = argument as f0.a0_2
                val contentType = NullResultFunction.mealsPerDayContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 4, contentType)
                val itemContent = LazyItemContent(list, mealsPerDay, function, 2)
                val composableContent = f1.d_2(itemContent, true, -632812321)
                (scope as f0.h_2).L0(size, null, contentTypeMapper, composableContent)
                Unit
            }
            5 -> {
                val list = first as List<*>
                val selectedItems = second as List<*>
                val function = third as Function1<*, *>
                val scope = argument as f0.a0_2
                val contentType = NullResultFunction.optionContentType
                val size = list.size
                val contentTypeMapper = ListElementMapper(list, 5, contentType)
                val itemContent = LazyItemContent(list, selectedItems, function, 3)
                val composableContent = f1.d_2(itemContent, true, -632812321)
                (scope as f0.h_2).L0(size, null, contentTypeMapper, composableContent)
                Unit
            }
            6 -> {
                val activity = first as Activity?
                val viewModel = second as OrderViewModel
                val data = third as OnboardingData
                val rating = argument as Int
                if (activity != null) {
                    val source = data.source
                    val analytics = viewModel.analytics
                    val event = RateUsRatingSubmittedEvent
                    val params = ScreenLambda(rating, 7, source)
                    logEvent(analytics, event, params)
                    // Only a top rating of 5 or more asks for a store review; anything lower opens
                    // the feedback window.
                    if (rating >= 5) {
                        yb0.b_2.s(androidx.lifecycle.h1_2.e(viewModel), null, null, ReviewRequestBlock(viewModel, activity, null), 3)
                    } else {
                        logEvent(analytics, RateUsFeedbackWindowOpenedEvent, TrackEventMapWriter(source, 2))
                        // Feedback that starts from finished onboarding goes straight to the done
                        // state; otherwise the next step carries the chosen rating.
                        val nextState = if (source == FeedbackSource.OnboardingFinished) finishedState else StepState(rating)
                        viewModel.pendingState.k(nextState)
                    }
                    // The rating is saved on every branch once an activity is present; a null
                    // activity skips logging, routing and saving alike.
                    try {
                        yb0.b_2.s(androidx.lifecycle.h1_2.e(viewModel), null, null, RatingSaveBlock(viewModel, rating, null), 3)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        tc0.t_2.a(e)
                    }
                }
                Unit
            }
            7 -> {
                val viewModel = first as OrderViewModel
                val data = second as OnboardingData
                val targetState = third as TargetState
                val email = argument as String
                val source = data.source
                // The cast fails unless the target state is a FeedbackState, so this runs only
                // from the feedback step.
                val feedback = (targetState as FeedbackState).feedback
                // An invalid email sets the error flag and keeps the current state; nothing is
                // logged or sent.
                if (!isValidEmail(email)) {
                    viewModel.emailError.i(true)
                } else {
                    val event = RateUsContactSubmitted
                    val params = TrackingLambda(8, source, email)
                    logEvent(viewModel.analytics, event, params)
                    viewModel.submitFeedback(email, feedback)
                    viewModel.pendingState.k(finishedState)
                }
                Unit
            }
            8 -> {
                val viewModel = first as ChatViewModel
                val recipeId = second as String
                val mealTime = third as MealTime
                val effectScope = argument as x0.o0_2
                val event = RecipeShown
                val params = TrackingLambda(9, recipeId, mealTime)
                logEvent(viewModel.analytics, event, params)
                // The returned action is the effect's dispose step, so the recipe-shown event is
                // logged once each time the effect starts.
                DisposeAction(15, viewModel, recipeId)
            }
            9 -> {
                val throttler = first as Throttler
                val function = third as Function1<*, *>
                val workout = second as Workout
                val openWorkoutSource = argument as OpenWorkoutSource
                val action = CallbackAction(function, workout, openWorkoutSource, 25)
                // Runs the navigation only when the throttle interval has passed since the last run.
                if (SystemClock.elapsedRealtime() - throttler.lastRunMillis > throttler.intervalMillis) {
                    action.invoke()
                    // The clock is read again after the action, so a slow action moves the next
                    // allowed time later.
                    throttler.lastRunMillis = SystemClock.elapsedRealtime()
                }
                Unit
            }
            10 -> {
                val sql = second as String
                val dates = first as List<*>
                val dao = third as ActiveRestDaoImpl
                val connection = argument as j8.a
                val versionInfo = ActiveRestDaoImpl.VERSION_INFO
                val statement = connection.c(sql)
                try {
                    val iterator = dates.iterator()
                    // SQL bind positions start at 1, so the n-th date fills the n-th placeholder;
                    // the SQL must hold as many placeholders as there are dates.
                    var bindIndex = 1
                    while (iterator.hasNext()) {
                        statement.k(bindIndex, iterator.next() as String)
                        bindIndex++
                    }
                    val dateIndex = f50.g_2.W(statement, "date")
                    val activeRestIdIndex = f50.g_2.W(statement, "active_rest_id")
                    val activeRests = w.f_2<String, Any?>(0)
                    // First pass collects the related ids, second pass builds the results.
                    while (statement.q()) {
                        // The map key is the id and the value is null for now; repeated ids
                        // collapse to one entry.
                        activeRests.put(statement.n(activeRestIdIndex), null)
                    }
                    // The statement is reset so the same rows can be read again after the
                    // relations are loaded.
                    statement.b()
                    // Fills the map values in place; an id with no matching row stays null and
                    // fails below.
                    dao.fillRelations(connection, activeRests)
                    // No rows returns an empty list, not an error.
                    val result = ArrayList<Any?>()
                    while (statement.q()) {
                        val date = statement.n(dateIndex)
                        val activeRestId = statement.n(activeRestIdIndex)
                        val relation = DateActiveRestRelation(date, activeRestId)
                        val activeRest = activeRests.get(statement.n(activeRestIdIndex)) as ActiveRest?
                            ?: throw IllegalStateException("Relationship item 'activeRest' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'active_rest_id' and entityColumn named 'id'.".toString())
                        result.add(ActiveRestWithDate(relation, activeRest))
                    }
                    result
                } finally {
                    // Closed even when a relation is missing and the exception is thrown.
                    statement.close()
                }
            }
            11 -> {
                val sql = first as String
                val date = second as String
                val dao = third as ActiveRestDaoImpl
                val connection = argument as j8.a
                val versionInfo = ActiveRestDaoImpl.VERSION_INFO
                val statement = connection.c(sql)
                try {
                    statement.k(1, date)
                    val dateIndex = f50.g_2.W(statement, "date")
                    val activeRestIdIndex = f50.g_2.W(statement, "active_rest_id")
                    val activeRests = w.f_2<String, Any?>(0)
                    while (statement.q()) {
                        activeRests.put(statement.n(activeRestIdIndex), null)
                    }
                    statement.b()
                    dao.fillRelations(connection, activeRests)
                    // Only the first row is used; with no rows the result is null.
                    if (statement.q()) {
                        val rowDate = statement.n(dateIndex)
                        val activeRestId = statement.n(activeRestIdIndex)
                        val relation = DateActiveRestRelation(rowDate, activeRestId)
                        val activeRest = activeRests.get(statement.n(activeRestIdIndex)) as ActiveRest?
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
                val connection = argument as j8.a
                val sharedInfo = WorkoutDaoImpl.sharedInfo
                val statement = connection.c(sql)
                try {
                    statement.k(1, date)
                    val dateIndex = f50.g_2.W(statement, "date")
                    val workoutIdIndex = f50.g_2.W(statement, "workout_id")
                    // An is_completed value of 0 means false and any other value means true.
                    val completedIndex = f50.g_2.W(statement, "is_completed")
                    val workouts = w.f_2<String, Any?>(0)
                    while (statement.q()) {
                        // Only the workout ids are collected here; dates and completion flags are
                        // read on the second pass.
                        workouts.put(statement.n(workoutIdIndex), null)
                    }
                    statement.b()
                    dao.loadWorkouts(connection, workouts)
                    if (statement.q()) {
                        val rowDate = statement.n(dateIndex)
                        val workoutId = statement.n(workoutIdIndex)
                        val isCompleted = statement.j(completedIndex).toInt() != 0
                        val relation = DateWorkoutRelation(rowDate, workoutId, isCompleted)
                        val workoutDetails = workouts.get(statement.n(workoutIdIndex)) as WorkoutDetails?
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
                val connection = argument as j8.a
                val tableInfo = WorkoutPlayInfoDaoImpl.tableInfo
                val statement = connection.c(sql)
                try {
                    statement.k(1, id)
                    val idIndex = f50.g_2.W(statement, "id")
                    val durationIndex = f50.g_2.W(statement, "durationInMillis")
                    val videoUrlIndex = f50.g_2.W(statement, "videoUrl")
                    val timeCodes = w.f_2<String, Any?>(0)
                    while (statement.q()) {
                        val key = statement.n(idIndex)
                        // Each distinct id gets one empty list that populateTimeCodes then fills;
                        // duplicate rows do not replace a list already added.
                        if (!timeCodes.containsKey(key)) {
                            timeCodes.put(key, ArrayList<Any?>())
                        }
                    }
                    statement.b()
                    dao.populateTimeCodes(connection, timeCodes)
                    // Unlike cases 11 and 12, a missing row is an error here, not null.
                    if (!statement.q()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.sylalio.feature.workout.play.entity.RoomWorkoutPlayInfoCompoundEntity>.".toString())
                    }
                    val workoutId = statement.n(idIndex)
                    val durationInMillis = statement.j(durationIndex)
                    val videoUrl = statement.n(videoUrlIndex)
                    val entity = WorkoutPlayInfoEntity(workoutId, durationInMillis, videoUrl)
                    // Looks up the time-code list for this row's id in the filled map.
                    val list = uc0.v0_2.f(statement.n(idIndex), timeCodes) as List<*>
                    WorkoutPlayData(entity, list)
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val overlayNavigator = first as OverlayNavigator
                val function = third as Function1<Any?, Any?>
                val exitFunction = second as Function1<Any?, Any?>
                val scope = argument as y.u_2<*>
                // The new content is drawn above the current back stack depth.
                val zIndex = (overlayNavigator.b().e.d.getValue() as List<*>).size.toFloat()
                // The enter and exit transitions are both built from the same transition scope.
                y.o0_2(function.invoke(scope) as y.b1_2, exitFunction.invoke(scope) as y.d1_2, zIndex, null)
            }
            15 -> {
                val onLoading = third as Function1<Any?, Any?>?
                val onSuccess = first as Function1<Any?, Any?>?
                val onError = second as Function1<Any?, Any?>?
                val state = argument as iy.h_2
                val defaultValue = iy.e0_2.b
                // Each callback is optional, and a state of type iy.d_2 calls none of them.
                when (state) {
                    is iy.f_2 -> onLoading?.invoke(state)
                    is iy.g_2 -> onSuccess?.invoke(state)
                    is iy.e_2 -> onError?.invoke(state)
                    is iy.d_2 -> {}
                }
                Unit
            }
            16 -> {
                val placeholder = first as s1.c_2?
                val fallback = second as s1.c_2?
                val error = third as s1.c_2?
                var state = argument as iy.h_2
                val defaultValue = iy.e0_2.b
                // A loading state takes the placeholder only when one is given; otherwise it
                // passes through unchanged.
                if (state is iy.f_2) {
                    if (placeholder != null) {
                        state = iy.f_2(placeholder)
                    }
                } else if (state is iy.e_2) {
                    val result = state.b
                    // Failures whose cause is of type sy.n_2 use the fallback; all other failures
                    // use the error value. A missing value leaves the state as it is.
                    if (result.c is sy.n_2) {
                        if (fallback != null) {
                            state = iy.e_2(fallback, result)
                        }
                    } else if (error != null) {
                        state = iy.e_2(error, result)
                    }
                }
                state
            }
            17 -> {
                val clickThrottler = first as ThrottledAction
                val quizScreenModel = second as QuizFlowScreenModel
                val permissionLauncher = third as PermissionLauncher
                val button = argument as Button
                // The throttle wraps the whole button action, so fast repeated taps run it at most
                // once per interval.
                clickThrottler.runIfElapsed(ActionRunner(button, quizScreenModel, permissionLauncher, 1))
                Unit
            }
            18 -> {
                val density = first as z2.b_2
                val area = second as BodyArea
                val maxButtonWidth = third as x0.g1_2<Any?>
                val coordinates = argument as c2.t_2
                // Keeps the widest measured button width and records the vertical center of this one.
                val width = density.N((coordinates.n() shr 32).toInt())
                val areaPositions = BodyMapScreen.areaPositions
                // Only ever grows, so every button can share the widest button's width.
                val max = Math.max(width, (maxButtonWidth.getValue() as z2.e_2).d)
                maxButtonWidth.setValue(z2.e_2(max))
                val centerOffset = area.centerOffset
                val bounds = androidx.compose.ui.layout.a.c(coordinates)
                // Top plus half the height gives the vertical middle, e.g. a top of 100 and a
                // height of 40 gives 120.
                val centerY = bounds.b() / 2.0f + bounds.b
                val offset = x0.t_2.q(bounds.a, centerY)
                centerOffset.setValue(o1.c_2(offset))
                Unit
            }
            else -> {
                // Same layout step as case 18, but the center is written into the area state
                // instead of the body area.
                val density = first as z2.b_2
                val areaState = second as BodyAreaState
                val maxButtonWidth = third as x0.g1_2<Any?>
                val coordinates = argument as c2.t_2
                val width = density.N((coordinates.n() shr 32).toInt())
                val areaWeights = BodyAreaScreen.areaWeights
                val max = Math.max(width, (maxButtonWidth.getValue() as z2.e_2).d)
                maxButtonWidth.setValue(z2.e_2(max))
                val centerOffset = areaState.centerOffset
                val bounds = androidx.compose.ui.layout.a.c(coordinates)
                val centerY = bounds.b() / 2.0f + bounds.b
                val offset = x0.t_2.q(bounds.a, centerY)
                centerOffset.setValue(o1.c_2(offset))
                Unit
            }
        }
    }
}
