/*
 * Wraps sixteen calls that each take a Composer behind one two-argument function object, and the
 * stored kind chooses which call runs. A constructor fills four untyped slots plus two ints. On
 * invoke, each branch casts the slots to that callee's parameter types, takes the Composer from
 * the first argument and ignores the second. In every branch but kind 12, resId with its lowest
 * bit set goes through updateChangedFlags as the changed flags, and endDate is passed unchanged as
 * the last argument. Because the slots are untyped, kind and slot contents must be matched at
 * construction, or the matching cast fails when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import answers.AnswerSelection
import bodymap.areaPositions
import bodymap.bodyAreaQuestion
import buttons.textButton
import chat.ChatViewModel
import core.Value
import billing.ui.ShowAllPlans
import billing.ui.TextRowElement
import androidx.compose.foundation.layout.PaddingValues
import mappicker.renderMapPicker
import ok.MealTime
import app.model.element.Button
import androidx.compose.ui.Modifier
import app.onboarding.ui.LazyScrollState
import paywall.billingElement
import paywall.cycleWidget
import paywall.renderContentList
import pickers.pickerRow
import app.player.ui.PlayerResizeMode
import app.player.ui.PlayerState
import player.PlayerArgs
import player.PlayerScreenArguments
import projects.ProjectType
import app.layout3.ElementProperties
import quiz.renderQuizScreen
import app.range.DateSelectionState
import app.resource.WidgetDescriptor
import rive.RiveAnimationState
import rive.riveView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.dateRangePickerDialog
import screens.mealDetailScreen
import selection.selectableButton
import video.showPlayerWithControls
import widgets.billingItemRow
import widgets.contentWithOffset
import widgets.introScreen
import app.workout.WorkoutPlayViewModel

class ContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * This general constructor serves any kind. Each untyped argument lands in the slot of the
     * same name, so the caller must fill the slots in the way the chosen branch casts them.
     */
    constructor(content: Any?, visibleItems: Any?, topPadding: Any?, exerciseList: Any?, resId: Int, endDate: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.visibleItems = visibleItems
        this.topPadding = topPadding
        this.exerciseList = exerciseList
        this.resId = resId
        this.endDate = endDate
    }

    /**
     * This constructor works like the general one but narrows exerciseList to a no-argument
     * function and topPadding to Value. The branch chosen by kind still decides how each slot is
     * cast.
     */
    constructor(content: Any?, visibleItems: Any?, exerciseList: Function0<*>?, topPadding: Value?, resId: Int, endDate: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.visibleItems = visibleItems
        this.exerciseList = exerciseList
        this.topPadding = topPadding
        this.resId = resId
        this.endDate = endDate
    }

    /**
     * Fixes kind 4, the textButton branch, and stores the fields in the order textButton receives
     * them: text first, then the Function0, the Modifier and the optional two-argument function.
     */
    constructor(content: String?, exerciseList: Function0<*>?, visibleItems: Modifier?, topPadding: Function2<*, *, *>?, resId: Int, endDate: Int) {
        this.kind = 4
        this.content = content
        this.exerciseList = exerciseList
        this.visibleItems = visibleItems
        this.topPadding = topPadding
        this.resId = resId
        this.endDate = endDate
    }

    /**
     * Fixes kind 12, the pickerRow branch, the only one where resId is an ordinary argument. In
     * that branch endDate supplies the changed flags instead.
     */
    constructor(content: List<*>?, resId: Int, visibleItems: LazyScrollState?, topPadding: List<*>?, exerciseList: Function1<*, *>?, endDate: Int) {
        this.kind = 12
        this.content = content
        this.resId = resId
        this.visibleItems = visibleItems
        this.topPadding = topPadding
        this.exerciseList = exerciseList
        this.endDate = endDate
    }

    /**
     * Fixes kind 3, the cycleWidget branch, whose first argument is exerciseList rather than
     * content.
     */
    constructor(exerciseList: Function0<*>?, content: Modifier?, visibleItems: Function0<*>?, topPadding: Function1<*, *>?, resId: Int, endDate: Int) {
        this.kind = 3
        this.exerciseList = exerciseList
        this.content = content
        this.visibleItems = visibleItems
        this.topPadding = topPadding
        this.resId = resId
        this.endDate = endDate
    }

    /**
     * Selects the branch in invoke. Each value from 0 to 14 has its own case, and any other value,
     * negative ones included, runs the bodyAreaQuestion branch.
     */
    val kind: Int
    /**
     * The branch that runs decides what these slots hold. For example, content is cast to
     * BodyArea, WorkoutPlayViewModel, String, Modifier or a List depending on kind.
     */
    val content: Any?
    val exerciseList: Any?
    val resId: Int
    /**
     * Passed unchanged as the final argument of most callees; in kind 12 it becomes the changed
     * flags instead.
     */
    val endDate: Int
    val visibleItems: Any?
    val topPadding: Any?

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // For example, kind 2 with resId 4 calls mealDetailScreen with updateChangedFlags(5), with
        // visibleItems cast to a String and topPadding to a MealTime.
        when (kind) {
            0 -> {
                // A null or wrongly typed value in a non-null cast, such as visibleItems here,
                // throws at the cast before the callee runs.
                dateRangePickerDialog(
                    content as BodyArea?,
                    visibleItems as DateSelectionState,
                    topPadding as DateSelectionState?,
                    exerciseList as Function0<Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                // Every branch returns Unit after its call, so the result of invoke carries no
                // data.
                return Unit
            }
            1 -> {
                introScreen(
                    content as WorkoutPlayViewModel?,
                    visibleItems as PlayerScreenArguments,
                    topPadding as PlayerArgs?,
                    exerciseList as Function0<Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            2 -> {
                mealDetailScreen(
                    content as ChatViewModel?,
                    visibleItems as String,
                    topPadding as MealTime,
                    exerciseList as Function0<Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            3 -> {
                // The argument order differs from kind 0: exerciseList comes first and content
                // second, matching the constructor that fixes this kind.
                cycleWidget(
                    exerciseList as Function0<Unit>,
                    content as Modifier?,
                    visibleItems as Function0<Unit>,
                    topPadding as Function1<Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            4 -> {
                textButton(
                    content as String,
                    exerciseList as Function0<Unit>,
                    visibleItems as Modifier?,
                    topPadding as Function2<Any?, Any?, Unit>?,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            5 -> {
                riveView(
                    content as Modifier,
                    visibleItems as RiveAnimationState?,
                    topPadding as WidgetDescriptor,
                    exerciseList as Function1<Any?, Unit>?,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            6 -> {
                // Both visibleItems and topPadding are cast to three-argument functions here, but
                // only visibleItems may be null.
                contentWithOffset(
                    content as Modifier?,
                    visibleItems as Function3<Any?, Any?, Any?, Unit>?,
                    exerciseList as Function0<Any?>,
                    topPadding as Function3<Any?, Any?, Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            7 -> {
                renderContentList(
                    content as Modifier?,
                    visibleItems as List<Any?>?,
                    topPadding as List<Any?>?,
                    exerciseList as Function1<Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            8 -> {
                showPlayerWithControls(
                    content as Modifier?,
                    visibleItems as PlayerState,
                    topPadding as PlayerResizeMode,
                    exerciseList as Function3<Any?, Any?, Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            9 -> {
                // Kinds 9 and 10 share the Map and PaddingValues slot shapes. They differ in the
                // content type, and in exerciseList holding ElementProperties here but a callback
                // in kind 10.
                billingElement(
                    content as TextRowElement,
                    visibleItems as Map<Any?, Any?>,
                    topPadding as PaddingValues?,
                    exerciseList as ElementProperties?,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            10 -> {
                billingItemRow(
                    content as ShowAllPlans,
                    visibleItems as Map<Any?, Any?>,
                    topPadding as PaddingValues?,
                    exerciseList as Function0<Unit>,
                    obj as Composer?, updateChangedFlags(resId or 1), endDate)
                return Unit
            }
            11 -> {
                renderQuizScreen(
                    content as ProjectType,
                    visibleItems as String?,
                    exerciseList as Function0<Unit>,
                    topPadding as Function1<Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
            12 -> {
                // resId is forwarded as a plain Int, and endDate or 1 becomes the flags, so
                // endDate 0 yields updateChangedFlags(1). No trailing argument follows the flags.
                pickerRow(
                    content as List<Any?>,
                    resId,
                    visibleItems as LazyScrollState,
                    topPadding as List<Any?>,
                    exerciseList as Function1<Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(endDate or 1))
                return Unit
            }
            13 -> {
                selectableButton(
                    content as Modifier?,
                    visibleItems as Button,
                    topPadding as Map<Any?, Any?>,
                    exerciseList as Function1<Any?, Unit>,
                    obj as Composer?, updateChangedFlags(resId or 1), endDate)
                return Unit
            }
            14 -> {
                renderMapPicker(
                    content as Modifier?,
                    visibleItems as Map<Any?, Any?>,
                    topPadding as Function1<Any?, Unit>,
                    exerciseList as Function1<Any?, Unit>,
                    obj as Composer?, updateChangedFlags(resId or 1), endDate)
                return Unit
            }
            else -> {
                // Reads the body map positions so they are initialised before the question renders
                val positions = areaPositions
                bodyAreaQuestion(
                    content as Modifier?,
                    visibleItems as AnswerSelection,
                    topPadding as Function1<Any?, Unit>,
                    exerciseList as Function1<Any?, Unit>,
                    obj as Composer?,
                    updateChangedFlags(resId or 1),
                    endDate)
                return Unit
            }
        }
    }
}
