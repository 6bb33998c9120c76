/*
 * One callback class serves several screens, and dispatcherType decides how its five untyped slots
 * are read. Types 0 and 1 handle taps on annotated terms text, type 2 logs an orientation event,
 * and type 3 logs a workout-closed event and then closes. Any other type fills a lazy picker list.
 * Only types 0 and 1 have secondary constructors, so the other types must fill the slots through
 * the primary constructor. If a slot does not match the cast its branch expects, a
 * ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events

import android.content.Context
import androidx.compose.ui.unit.Dp
import app.analytics.events.ScreenOrientation
import app.analytics.events.WorkoutClosed as WorkoutClosedEvent
import app.analytics.events.WorkoutOrientationEvent
import app.analytics.events.WorkoutWatchTimeProperties
import app.sylalio.android.R
import lambdas.ItemKeys as ItemContentType
import app.workout.WorkoutPlayViewModel
import formatting.ListFormatter
import inbox.InboxEvent
import androidx.compose.foundation.lazy.LazyListScope
import picker.PickerItemContent
import player.PlayerStateImpl as DefaultPlayerState
import player.PlayerState
import app.feedback.FeedbackOption
import player.PlayerScreenArguments
import player.ExerciseInfo as WorkoutPreviewState
import properties.OrientationEventProperties
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import shared.ActionBar
import shared.trackEvent
import androidx.compose.ui.text.AnnotatedString as AnnotatedText

class DispatchLambda(val receiver: Any?, val workoutId: Any?, val workoutName: Any?, val callback: Any?, val imageUrl: Any?, val dispatcherType: Int) : (Any?) -> Any {

	// Opens the terms, privacy or subscription policy link for the tapped annotation.
	constructor(termsString: AnnotatedText, context: Context) : this(termsString, "tnc", "pp", "sp", context, 0)

	// Routes a tap on the terms or privacy annotation to its click handler.
	constructor(termsAndPolicyTextAnnotated: AnnotatedText, onTermsClick: () -> Unit, onPolicyClick: () -> Unit) : this(termsAndPolicyTextAnnotated, "termsTag", "privacy", onTermsClick, onPolicyClick, 1)

	/**
	 * Every branch returns Unit. The meaning of p1 depends on the type: the tapped character
	 * offset for types 0 and 1, the fullscreen flag for 2, the chosen feedback option for 3, and
	 * the LazyListScope for any other type.
	 */
	override fun invoke(p1: Any?): Any {
		when(dispatcherType) {
			0 -> {
				val termsString = receiver as AnnotatedText
				val termsTag = workoutId as String
				val context = imageUrl as Context
				val privacyPolicyTag = workoutName as String
				val subscriptionPolicyTag = callback as String
				val offset = p1 as Int
				// Only the first annotation that covers the tapped offset counts, and a tap on
				// plain text does nothing. With the secondary constructor, the tags "tnc", "pp"
				// and "sp" open the terms, privacy and subscription links, and any other tag is
				// ignored.
				val annotation = termsString.getStringAnnotations(offset, offset).firstOrNull()
				if (annotation != null) {
					val tag = annotation.tag
					if (tag == termsTag) {
						InboxEvent.openUrl(
							context,
							InboxEvent.getString(context, R.string.therms_and_conditions_link)
						)
					} else if (tag == privacyPolicyTag) {
						InboxEvent.openUrl(context, InboxEvent.getString(context, R.string.privacy_policy_link))
					} else if (tag == subscriptionPolicyTag) {
						InboxEvent.openUrl(
							context,
							InboxEvent.getString(context, R.string.subscription_policy_link)
						)
					}
				}
				return Unit
			}
			1 -> {
				val termsAndPolicyText = receiver as AnnotatedText
				val termsTag = workoutId as String
				val onTermsClick = callback as () -> Unit
				val privacyPolicyTag = workoutName as String
				val onPolicyClick = imageUrl as () -> Unit
				val offset = p1 as Int
				// This uses the same lookup as type 0, but the tags "termsTag" and "privacy" call
				// the caller's lambdas instead of opening URLs. An unmatched tag or a tap outside
				// any annotation does nothing.
				val annotation = termsAndPolicyText.getStringAnnotations(offset, offset).firstOrNull()
				if (annotation != null) {
					val tag = annotation.tag
					if (tag == termsTag) {
						onTermsClick.invoke()
					} else if (tag == privacyPolicyTag) {
						onPolicyClick.invoke()
					}
				}
				return Unit
			}
			2 -> {
				val viewModel = receiver as WorkoutPlayViewModel
				val id = workoutId as String
				val name = workoutName as String
				val workoutSource = callback as String
				val isPortrait = imageUrl as () -> Boolean
				val isFullscreen = p1 as Boolean
				// isPortrait is evaluated at call time, so the logged orientation is the one
				// current when the event fires, not when this object was built.
				val orientation = if (isPortrait.invoke()) ScreenOrientation.Portrait else ScreenOrientation.Landscape
				trackEvent(viewModel.analytics, WorkoutOrientationEvent.instance, OrientationEventProperties(id, workoutSource, name, orientation, isFullscreen))
				return Unit
			}
			3 -> {
				val viewModel = receiver as WorkoutPlayViewModel
				val playerArgs = workoutId as PlayerScreenArguments
				val player = workoutName as PlayerState
				val onCloseClick = callback as () -> Unit
				val isFinishWorkoutDialogVisible = imageUrl as MutableState<Boolean>
				val feedbackOption = p1 as FeedbackOption?
				isFinishWorkoutDialogVisible.value = false
				// player must be a PlayerStateImpl, otherwise this cast throws ClassCastException.
				val playerState = player as DefaultPlayerState
				val position = playerState.position.longValue.toFloat()
				val duration = playerState.duration
				// This is float division, so a position of 30000 ms over a duration of 120000 ms
				// gives 0.25 for progressBucket. A zero duration gives NaN or Infinity rather than
				// throwing.
				val durationRatio = position / duration.longValue
				val durationMillis = duration.longValue
				val previewState = viewModel.previewFlow.value as WorkoutPreviewState?
				viewModel.accumulatePlayTime()
				val watchTime = WorkoutWatchTimeProperties(viewModel.playedMillis, durationMillis)
				val level = playerArgs.fitnessLevel
				val equipment = playerArgs.equipment
				val workoutType = playerArgs.muscleGroup
				// A null fitness level, equipment list, muscle group, preview time code or
				// feedback option is sent as null instead of being formatted.
				val event = WorkoutClosedEvent(
					playerArgs.workoutId,
					playerArgs.workoutTypeAnalyticName,
					playerArgs.workoutAnalyticName,
					if (level != null) ListFormatter.format(level) else null,
					playerArgs.progressiveOverloadId,
					playerArgs.progressiveOverloadName,
					previewState?.timeCode?.name,
					WorkoutPlayViewModel.progressBucket(durationRatio),
					watchTime.watchTime,
					watchTime.watchPercent,
					feedbackOption?.value,
					ActionBar.parseIntOrNull(playerArgs.calories),
					ActionBar.parseIntOrNull(playerArgs.duration),
					if (equipment != null) ListFormatter.toSortedList(equipment.map { it.name }) else null,
					if (workoutType != null) ListFormatter.formatType(workoutType) else null
				)
				// The event is logged before onCloseClick runs, so it is recorded before the close
				// callback acts.
				viewModel.analytics.logEvent(event)
				onCloseClick.invoke()
				return Unit
			}
		}
		// Any other dispatcherType builds a picker list. The slots then hold the items, two Int
		// states, a Dp state and a five-argument item builder.
		val items = receiver as List<Any>
		val itemHeightPx = workoutId as State<Int>
		val visibleItems = workoutName as State<Int>
		val itemHeight = callback as State<Dp>
		val itemBuilder = imageUrl as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
		val size = items.size
		val contentType = ItemContentType(14, items)
		// One lazy item is added per element, with no keys and a content type built from the
		// items. Every row is rendered through PickerItemContent, which shares the same states and
		// builder.
		val itemContent = PickerItemContent(items, itemHeightPx, visibleItems, itemHeight, itemBuilder, 1)
		(p1 as LazyListScope).items(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
		return Unit
	}
}
