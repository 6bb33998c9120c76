/*
 * Builds the bodies of several one-argument callbacks: saving a chat onboarding answer, filling
 * lazy lists, reading one cycle row from SQLite, syncing a text field, and creating and updating a
 * Rive animation view. Each call unpacks the four captured values and the input with casts chosen
 * by variant, so a variant paired with the wrong arguments can throw ClassCastException at call
 * time. Variants 4 and 5 work as a pair: 4 creates and configures a RiveAnimationView from a
 * Context, and 5 receives that view and applies playback, restart and text state to it.
 */
package app.analytics2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.events.ConsultationChallengeSelected
import app.analytics.tracking.onEventWithParams
import app.answers.Answer
import app.cycle.local.RoomCycleInfoDao
import app.cycle.model.CycleInfo
import app.listcontent.IndexedItemContentType
import app.sylalio.lambda.ListElementMapper
import app.picker.ItemBuilder
import app.profile.tracking.DalbeLioViewModel
import app.rive.runtime.kotlin.RiveAnimationView
import app.slider.AnswerStore
import app.slider.SessionHolder
import app.rive.ui.RiveEventForwarder
import app.ui.rive.RivePlaybackListener
import app.ui.rive.RiveViewState
import app.ui.riveattributes.BooleanState
import app.ui.riveattributes.NumberState
import app.ui.riveattributes.RiveAttributes
import app.workoutpreferences.ItemContentType
import app.sylalio.workoutpreferences.WorkoutItemContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Groups several one-argument lambdas; [variant] selects the body and the captured values it reads.
class RiveComposeFactory(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * Returns Unit for the side-effect variants, a nullable CycleInfo for variant 2 and the new
     * view for variant 4.
     */
    override operator fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = first as OneToOneChatOnboardingViewModel
                val lifecycleOwner = second as LifecycleOwner
                val answerState = third as AnswerStore
                val sliderState = fourth as SessionHolder
                val answer = input as Answer
                val analyticValue = answer.analyticValue
                // The selection is logged before the save starts; the save runs in a coroutine on
                // the lifecycle owner's scope, so it is bound to that owner's lifecycle.
                viewModel.analytics.onEventWithParams(
                    ConsultationChallengeSelected,
                    AnalyticValueParams(analyticValue, 0)
                )
                lifecycleOwner.lifecycleScope.launch(
                    block = SaveAnswerLambda(answerState, answer, sliderState, null)
                )
                return Unit
            }
            1 -> {
                val items = first as List<*>
                val selectedItems = second as State<*>
                val buildMusclesGoal = third as State<*>
                val viewModel = fourth as DalbeLioViewModel
                val lazyListScope = input as LazyListScope
                val contentType = ItemContentType
                val size = items.size
                val itemContentType = ListElementMapper(items, 11, contentType)
                val itemContent = WorkoutItemContent(items, selectedItems, buildMusclesGoal, viewModel, 0)
                // Registers one lazy item per list entry with null keys; content types come from
                // itemContentType and each row is drawn by WorkoutItemContent created with a final
                // argument of 0.
                lazyListScope.items(
                    size,
                    null,
                    itemContentType,
                    composableLambdaInstance(-632812321, true, itemContent)
                )
                return Unit
            }
            2 -> {
                val sql = first as String
                val dateStart = second as String
                val dateEnd = third as String
                val dao = fourth as RoomCycleInfoDao
                val connection = input as SQLiteConnection
                var cycleInfo: CycleInfo? = null
                // The statement is closed in the finally block even when binding, a column lookup
                // or a read throws.
                val statement = connection.prepare(sql)
                try {
                    // Placeholders are 1-based, so sql must place the start-date placeholder
                    // before the end-date one.
                    statement.bindText(1, dateStart)
                    statement.bindText(2, dateEnd)
                    // Each lookup throws if the result has no column of that name, before any row
                    // is read.
                    val dateIndex = getColumnIndexOrThrow(statement, "date")
                    val dayNumberIndex = getColumnIndexOrThrow(statement, "day_number")
                    val phaseIndex = getColumnIndexOrThrow(statement, "phase")
                    val durationDaysIndex = getColumnIndexOrThrow(statement, "durationDays")
                    // Only the first row is read. With no rows, cycleInfo stays null and null is
                    // returned; extra rows are ignored.
                    if (statement.step()) {
                        val date = statement.getText(dateIndex)
                        // SQLite integers come back as Long and are narrowed with toInt.
                        val dayNumber = statement.getLong(dayNumberIndex).toInt()
                        val phaseText = statement.getText(phaseIndex)
                        val phase = dao.phaseFromString(phaseText)
                        val durationDays = statement.getLong(durationDaysIndex).toInt()
                        cycleInfo = CycleInfo(date, dayNumber, phase, durationDays)
                    }
                } finally {
                    statement.close()
                }
                return cycleInfo
            }
            3 -> {
                val onValueChange = first as (String) -> Unit
                val textFieldValueState = second as MutableState<TextFieldValue>
                val cursorPosition = third as MutableIntState
                val lastTextValue = fourth as MutableState<String>
                val newTextFieldValueState = input as TextFieldValue
                // The new value is stored first, so the cursor offset is read from the state that
                // was just written.
                textFieldValueState.value = newTextFieldValueState
                val offset = textFieldValueState.value.selection.d
                cursorPosition.intValue = offset
                // The comparison must run before lastTextValue is overwritten. A change that only
                // moves the caret, such as "ab" to "ab" with a new selection, updates the states
                // but does not call onValueChange.
                val textChanged = lastTextValue.value != newTextFieldValueState.text
                lastTextValue.value = newTextFieldValueState.text
                if (textChanged) {
                    onValueChange.invoke(newTextFieldValueState.text)
                }
                return Unit
            }
            4 -> {
                val listener = first as RivePlaybackListener
                val riveAttributes = second as RiveAttributes
                val onEvent = third as Function1<*, *>?
                val updatedOnEvent = fourth as State<*>
                val context = input as Context
                val view = RiveAnimationView(context)
                view.registerListener(listener)
                val resource = riveAttributes.resource
                val states = riveAttributes.states
                // Autoplay is on only when no initial input states are configured. With one or
                // more, the view loads without playing, those inputs are set below, and variant 5
                // then plays or pauses from started.
                val autoplay = states.value.isEmpty()
                val stateMachineName = riveAttributes.stateMachineName
                view.setRiveResource(
                    resource,
                    stateMachineName = stateMachineName.value,
                    autoplay = autoplay
                )
                for (state in states.value) {
                    when (state) {
                        is BooleanState -> {
                            // A null state machine name falls back to an empty string when the
                            // inputs are set.
                            val name = stateMachineName.value ?: ""
                            view.setBooleanState(name, state.inputName, state.value)
                        }
                        is NumberState -> {
                            val name = stateMachineName.value ?: ""
                            view.setNumberState(name, state.inputName, state.value)
                        }
                    }
                }
                // onEvent is only checked for null here, and the forwarder receives the
                // updatedOnEvent state instead. No listener is added when riveAttributes has no
                // events.
                if (riveAttributes.events.isNotEmpty() && onEvent != null) {
                    view.addEventListener(RiveEventForwarder(riveAttributes, updatedOnEvent))
                }
                return view
            }
            5 -> {
                val riveViewState = first as RiveViewState
                val currentRestartTrigger = second as Ref.BooleanRef
                val riveAttributes = third as RiveAttributes
                val isViewReady = fourth as MutableState<Boolean>
                val view = input as RiveAnimationView
                // Play or pause follows started on every call, not only when started changes.
                if (riveViewState.started.value) {
                    view.play()
                } else {
                    view.pause()
                }

                // currentRestartTrigger holds the last enabled value seen. Any flip, such as the
                // one made by RiveViewStateToggleAction variant 0, causes exactly one reset and
                // play. This happens even when started is false, because it runs after the pause
                // above.
                if (currentRestartTrigger.element != riveViewState.enabled.value) {
                    view.reset()
                    view.play()
                    currentRestartTrigger.element = riveViewState.enabled.value
                }

                // Text runs are written only when isViewReady is true; otherwise this call skips
                // them.
                if (isViewReady.value) {
                    for (textRun in riveAttributes.textRuns.value) {
                        view.setTextRunValue(textRun.textRunName, textRun.text)
                    }
                }
                return Unit
            }
            else -> {
                // Every variant outside 0 to 5 lands here. It fills a lazy list using
                // IndexedItemContentType for content types and WorkoutItemContent created with a
                // final argument of 1.
                val items = first as List<*>
                val currentItem = second as State<*>
                val itemHeight = third as State<*>
                val itemBuilder = fourth as ItemBuilder
                val lazyListScope = input as LazyListScope
                val size = items.size
                val itemContentType = IndexedItemContentType(12, items)
                val itemContent = WorkoutItemContent(items, currentItem, itemHeight, itemBuilder, 1)
                lazyListScope.items(
                    size,
                    null,
                    itemContentType,
                    composableLambdaInstance(-1091073711, true, itemContent)
                )
                return Unit
            }
        }
    }
}
