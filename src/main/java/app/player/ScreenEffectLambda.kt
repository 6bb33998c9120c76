/*
 * Serves two roles, chosen by the constructor that built it. In mode 0 it is a disposable-effect
 * body. It enables an orientation listener, debounces its flow into a change handler and adds a
 * system-bars observer to the lifecycle taken from lifecycleOwnerState. It then returns a result
 * whose dispose removes that observer and disposes a second handle. In mode 1 it fills a quiz row
 * scope with one composable per item of a QuizRowContent. The shared fields hold different types
 * per mode, so each branch of invoke casts them again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import android.app.Activity
import observers.SystemBarsObserver
import orientation.OrientationListener
import quiz.QuizContent
import quiz.QuizRowContent
import quiz.items
import quizitem.QuizRowItem
import quizrow.QuizRowScope
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.State as n3_2

/**
 * Mode 0 sets up the orientation listener and lifecycle observer of a screen and returns
 * its dispose handle; mode 1 adds one row item per answer of a quiz row.
 */
class ScreenEffectLambda : Function1<Any?, Any?> {
    /**
     * 0 from the screen-effect constructor and 1 from the quiz-row constructor; invoke treats any
     * value other than 0 as the quiz-row case.
     */
    val mode: Int
    val activityOrContentModel: Any?
    val coroutineScopeOrSelectedValues: Any?
    val isPortrait: Boolean
    /**
     * Holds onOrientationChanged in mode 0 and onQuestionAnswer in mode 1. Both are passed on
     * unchanged, to the orientation handler or to each row item.
     */
    val onOrientationChanged: Function1<*, *>
    val isPortraitStateOrOnValueSelected: Any?
    val systemUiControllerOrOnUnitSystemSelected: Any?
    val lifecycleOwnerStateOrOnButtonClick: Any?

    constructor(
        activity: Activity,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        isPortrait: Boolean,
        onOrientationChanged: Function1<*, *>,
        isPortraitState: g1_2<Boolean>,
        systemUiController: com.google.accompanist.systemuicontroller.SystemUiController,
        lifecycleOwnerState: g1_2<*>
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
        selectedValues: SnapshotStateMap<*, *>,
        onQuestionAnswer: Function1<*, *>,
        onValueSelected: Function1<*, *>,
        onUnitSystemSelected: Function2<*, *, *>,
        onButtonClick: Function1<*, *>,
        isPortrait: Boolean
    ) {
        // Each shared field receives the quiz value in the slot that the else branch of invoke
        // casts it back from.
        mode = 1
        activityOrContentModel = contentModel
        coroutineScopeOrSelectedValues = selectedValues
        onOrientationChanged = onQuestionAnswer
        isPortraitStateOrOnValueSelected = onValueSelected
        systemUiControllerOrOnUnitSystemSelected = onUnitSystemSelected
        lifecycleOwnerStateOrOnButtonClick = onButtonClick
        this.isPortrait = isPortrait
    }

    /**
     * In mode 0 the argument is ignored and a DisposableEffectResult is returned. In mode 1 the
     * argument must be a QuizRowScope, and the result is Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = activityOrContentModel as Activity
                val coroutineScope = coroutineScopeOrSelectedValues as kotlinx.coroutines.CoroutineScope
                val isPortraitState = isPortraitStateOrOnValueSelected as g1_2<Boolean>
                // The stored controller is cast here to AndroidSystemUiController although the constructor took
                // a SystemUiController, so it must also be an AndroidSystemUiController at runtime.
                val systemUiController = systemUiControllerOrOnUnitSystemSelected as com.google.accompanist.systemuicontroller.AndroidSystemUiController
                // The owner is read once, so the observer is added to the lifecycle current when
                // the effect ran, and dispose removes it from that same lifecycle.
                val lifecycleOwnerState = lifecycleOwnerStateOrOnButtonClick as n3_2<*>
                // The listener is enabled before its flow is used. It gets the same coroutineScope
                // that launches the collection, and it is also handed to the handle built below.
                val listener = OrientationListener(activity, coroutineScope)
                listener.enable()
                // Only a value that stays unchanged for 600 ms reaches the handler. For example,
                // values at 0 ms and 400 ms with nothing after them give one handler call, for the
                // 400 ms value, at about 1000 ms.
                val debounced = listener.orientationFlow.debounce(600L)
                // The handler receives the isPortrait value captured at construction and the state
                // it updates. launchIn runs the collection in coroutineScope.
                debounced.onEach(
                    OrientationChangeHandler(activity, isPortrait, onOrientationChanged, isPortraitState, null)
                ).launchIn(coroutineScope)
                // The observer shares isPortraitState with the orientation handler, so both act on
                // the same state.
                val observer = SystemBarsObserver(4, systemUiController, isPortraitState)
                val lifecycle = (lifecycleOwnerState.value as androidx.lifecycle.LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                // Built from the activity, the controller and the listener; dispose calls its
                // dispose after the observer is removed.
                val handle = y.k_2(activity, systemUiController, listener, 3)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycle.removeObserver(observer)
                        handle.dispose()
                    }
                }
            }
            else -> {
                val contentModel = activityOrContentModel as QuizContent
                val selectedValues = coroutineScopeOrSelectedValues as SnapshotStateMap<*, *>
                val onValueSelected = isPortraitStateOrOnValueSelected as Function1<*, *>
                val onUnitSystemSelected = systemUiControllerOrOnUnitSystemSelected as Function2<*, *, *>
                val onButtonClick = lifecycleOwnerStateOrOnButtonClick as Function1<*, *>
                val rowScope = o as QuizRowScope
                // contentModel must be a QuizRowContent here, and an empty items list adds nothing
                // to the row.
                @Suppress("UNCHECKED_CAST")
                for (item in (contentModel as QuizRowContent).items as List<QuizContent>) {
                    // Each row item receives the shared selection map and all four callbacks, plus
                    // its own item and the portrait flag.
                    val rowItem = QuizRowItem(
                        selectedValues,
                        onOrientationChanged,
                        onValueSelected,
                        onUnitSystemSelected,
                        onButtonClick,
                        item,
                        isPortrait
                    )
                    // Each item is wrapped with a fixed key and tracking enabled, then appended in
                    // item order, so every run adds one entry per item to the row's contents.
                    val content = ComposableLambdaImpl(-16428137, true, rowItem)
                    rowScope.contents.add(content)
                }
                return Unit
            }
        }
    }
}
