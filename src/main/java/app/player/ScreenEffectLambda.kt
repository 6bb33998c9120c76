package app.player

import android.app.Activity
import observers.SystemBarsObserver
import orientation.OrientationListener
import quiz.QuizContent
import quiz.QuizRowContent
import quizitem.QuizRowItem
import quizrow.QuizRowScope
import x0.g1_2
import x0.n3_2

/**
 * Mode 0 sets up the orientation listener and lifecycle observer of a screen and returns
 * its dispose handle; mode 1 adds one row item per answer of a quiz row.
 */
class ScreenEffectLambda : Function1<Any?, Any?> {
    /**
     * One class serves two unrelated shapes; mode picks the meaning of each shared field, so the
     * constructors and invoke must stay matched.
     */
    val mode: Int
    val activityOrContentModel: Any?
    val coroutineScopeOrSelectedValues: Any?
    val isPortrait: Boolean
    val onOrientationChanged: Function1<*, *>
    val isPortraitStateOrOnValueSelected: Any?
    val systemUiControllerOrOnUnitSystemSelected: Any?
    val lifecycleOwnerStateOrOnButtonClick: Any?

    constructor(
        activity: Activity,
        coroutineScope: rd0.f0_2,
        isPortrait: Boolean,
        onOrientationChanged: Function1<*, *>,
        isPortraitState: g1_2,
        systemUiController: mv.a,
        lifecycleOwnerState: g1_2
    ) {
        mode = 0
        activityOrContentModel = activity
        coroutineScopeOrSelectedValues = coroutineScope
        this.isPortrait = isPortrait
        this.onOrientationChanged = onOrientationChanged
        isPortraitStateOrOnValueSelected = isPortraitState
        systemUiControllerOrOnUnitSystemSelected = systemUiController
        lifecycleOwnerStateOrOnButtonClick = lifecycleOwnerState
    }

    constructor(
        contentModel: QuizContent,
        selectedValues: h1.x_2,
        onQuestionAnswer: Function1<*, *>,
        onValueSelected: Function1<*, *>,
        onUnitSystemSelected: Function2<*, *, *>,
        onButtonClick: Function1<*, *>,
        isPortrait: Boolean
    ) {
        mode = 1
        activityOrContentModel = contentModel
        coroutineScopeOrSelectedValues = selectedValues
        onOrientationChanged = onQuestionAnswer
        isPortraitStateOrOnValueSelected = onValueSelected
        systemUiControllerOrOnUnitSystemSelected = onUnitSystemSelected
        lifecycleOwnerStateOrOnButtonClick = onButtonClick
        this.isPortrait = isPortrait
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = activityOrContentModel as Activity
                val coroutineScope = coroutineScopeOrSelectedValues as rd0.f0_2
                val isPortraitState = isPortraitStateOrOnValueSelected as g1_2
                // The stored controller is cast here to mv.b_2 although the constructor took an
                // mv.a, so it must also be an mv.b_2 at runtime.
                val systemUiController = systemUiControllerOrOnUnitSystemSelected as mv.b_2
                val lifecycleOwnerState = lifecycleOwnerStateOrOnButtonClick as n3_2
                val listener = OrientationListener(activity, coroutineScope)
                listener.enable()
                // Orientation changes are debounced by 600 ms, so only a value that holds for 600
                // ms reaches the handler and rapid rotations cause one call.
                val debounced = ac0.e0_2.l1(listener.orientationFlow, 600L)
                ac0.e0_2.R1(
                    ac0.e0_2.U1(
                        OrientationChangeHandler(activity, isPortrait, onOrientationChanged, isPortraitState, null),
                        debounced
                    ),
                    coroutineScope
                )
                val observer = SystemBarsObserver(4, systemUiController, isPortraitState)
                (lifecycleOwnerState.getValue() as androidx.lifecycle.c0_2).getLifecycle().a(observer)
                // The returned handle captures the listener and controller, presumably to undo the
                // setup on dispose.
                return y.k_2(activity, systemUiController, listener, 3)
            }
            else -> {
                val contentModel = activityOrContentModel as QuizContent
                val selectedValues = coroutineScopeOrSelectedValues as h1.x_2
                val onValueSelected = isPortraitStateOrOnValueSelected as Function1<*, *>
                val onUnitSystemSelected = systemUiControllerOrOnUnitSystemSelected as Function2<*, *, *>
                val onButtonClick = lifecycleOwnerStateOrOnButtonClick as Function1<*, *>
                val rowScope = o as QuizRowScope
                @Suppress("UNCHECKED_CAST")
                for (item in (contentModel as QuizRowContent).items as List<QuizContent>) {
                    val rowItem = QuizRowItem(
                        selectedValues,
                        onOrientationChanged,
                        onValueSelected,
                        onUnitSystemSelected,
                        onButtonClick,
                        item,
                        isPortrait
                    )
                    // Each item is wrapped in a composable lambda with a fixed key; true marks it
                    // as tracked.
                    val content = f1.d_2(rowItem, true, -16428137)
                    rowScope.contents.add(content)
                }
                return Unit
            }
        }
    }
}
