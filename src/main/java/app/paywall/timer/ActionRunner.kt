/*
 * Runs one of four actions picked by kind, taking its inputs as untyped first, second and third
 * and casting them back in each branch, so each kind needs arguments of the matching types or a
 * ClassCastException follows. Kind 0 fires a finish callback and sets two flags, kind 1 handles a
 * quiz button and the notification permission, kind 2 computes a list index, and any other kind
 * tests a choice answer.
 */
package app.paywall.timer

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.snapshots.SnapshotStateMap
import permissions.PermissionLauncher
import quizanswers.Answer
import quizcontent.ChoiceContentModel
import quizcontent.NumberPickerContentModel
import quizcontent.QuizContentModel
import quizcontent.QuizItem
import quizscreen.QuizScreenModel

internal class ActionRunner(val first: Any, val second: Any, val third: Any, val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            // onFinish runs before both flags are set to true, so the callback still sees their
            // earlier values.
            0 -> {
                val onFinish = first as Function0<*>
                val timerState = second as TimerState
                val state = third as EmptyStateModel
                onFinish.invoke()
                timerState.state.value = true
                state.alphaState.value = true
                return Unit
            }
            1 -> {
                val effect = first as QuizItem
                val presenter = second as QuizScreenModel
                val navigator = third as PermissionLauncher
                // Every ordinal from 0 to 3 forwards the item to onButtonClicked; any other
                // ordinal throws NoWhenBranchMatchedException.
                when (effect.action.ordinal) {
                    0 -> {
                        presenter.onButtonClicked(effect)
                    }
                    1 -> {
                        presenter.onButtonClicked(effect)
                    }
                    2 -> {
                        presenter.onButtonClicked(effect)
                    }
                    3 -> {
                        presenter.onButtonClicked(effect)
                        val context = navigator.context
                        var activity: Activity? = null
                        if (context is Activity) activity = context
                        // The notification step needs the launcher's context to be an Activity;
                        // with any other context only the click is forwarded.
                        if (activity != null) {
                            // If a rationale should be shown, the app's notification settings
                            // screen opens instead of a new POST_NOTIFICATIONS request; otherwise
                            // the request goes through the launcher.
                            if (activity!!.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                val intent = Intent().apply {
                                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                    putExtra(Settings.EXTRA_APP_PACKAGE, activity!!.packageName)
                                }
                                activity!!.startActivity(intent)
                            } else {
                                navigator.launcher.launch("android.permission.POST_NOTIFICATIONS")
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                val key = first as String
                val lookup = second as NumberPickerContentModel
                val list = third as List<*>
                // Example: key "7" with startValue 5 gives 2. A non-numeric key uses defaultValue
                // instead, results outside 0..size-1 are clamped to the nearest end, and an empty
                // list makes coerceIn throw.
                return ((key.toIntOrNull() ?: lookup.defaultValue) - lookup.startValue).let {
                    it.coerceIn(0, list.size - 1)
                }
            }
            else -> {
                val match = first as QuizContentModel
                val current = second as Function1<QuizContentModel, Any>
                @Suppress("UNCHECKED_CAST")
                val suggestions = third as SnapshotStateMap<Any?, Set<Answer>>
                val candidate = match as ChoiceContentModel
                val existing = candidate.question
                val selected = candidate.option
                // A single-choice item with both question and option set is handed to current and
                // reported as true without looking at suggestions.
                if (candidate.isSingleChoice && existing != null && selected != null) {
                    current.invoke(match)
                    return true
                }
                var bottomRef: Answer? = null
                // Otherwise the result is true only if the answers stored under the question's id
                // include one with the option's id; a missing entry gives false.
                val result = suggestions[existing?.id]
                if (result != null) {
                    for (entry in result) {
                        if (entry.id == selected?.id) {
                            bottomRef = entry
                            break
                        }
                    }
                }
                return bottomRef != null
            }
        }
    }
}
