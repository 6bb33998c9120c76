/*
 * Groups unrelated helpers in one object: a decoder for runs of a repeated varint field in a byte
 * buffer, a Compose prompt screen with two action buttons, a Surface-based clickable button, and
 * an alignment-to-integer mapping. The decoder passes values through shared state: readVarint32
 * writes each decoded number into state.a and returns the next position, and parseRepeatedVarints
 * must take state.a right after each call, before the next read overwrites it. The composables
 * read colors and typography from LocalAppColors and LocalAppTypography, so they need those locals
 * provided above them.
 */
package app.ui8

import analytics.StringAnalytics
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.a0_2
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.n_2
import components.ActionButton
import localization.localizedString
import model.Button
import app.model.element.ButtonAction
import app.model.element.ButtonType
import app.model.element.TextValueModel
import res.Res
import res.notificationPreviewIcon
import res.notificationPreviewMessage
import res.notificationPreviewTitle
import res.notificationPreviewTrailing
import res.notificationPromptMessage
import res.notificationPromptNegative
import res.notificationPromptPositive
import res.notificationPromptTitle
import resources.imagePainter
import textalign.Alignment
import theme.LocalAppColors
import theme.LocalAppTypography
import app.chart.c1_2
import app.chart.f4_2

object FileUtils {
	// Reads consecutive values of a repeated field that share the given tag and
	// returns the position after the last one.
	@JvmStatic
	fun parseRepeatedVarints(tag: Int, buf: ByteArray, position: Int, limit: Int, target: c0_2, state: j5_2): Int {
		var position = position
		// The cast throws ClassCastException when target is any other c0_2, so callers must pass
		// an a0_2.
		val ints = target as a0_2
		// The first value is read with no tag check, so position must point just past the first
		// tag, which the caller has already consumed.
		position = FileUtils.readVarint32(buf, position, state)
		ints.l(n_2.b(state.a))
		while (position < limit) {
			// The next tag is read into pos and not into position, so on a mismatch the returned
			// position still points at that foreign tag. Example with tag 8 and bytes [v1, 8, v2,
			// 16, …]: v1 and v2 are added, 16 stops the loop, and the result points at 16.
			var pos = FileUtils.readVarint32(buf, position, state)
			if (tag != state.a) {
				break
			}
			// Each value is read from pos, just after its matching tag.
			position = FileUtils.readVarint32(buf, pos, state)
			ints.l(n_2.b(state.a))
		}
		return position
	}

	// Reads one base-128 varint into state.a and returns the position after it.
	private fun readVarint32(buf: ByteArray, position: Int, state: j5_2): Int {
		var pos = position
		var result = 0
		var shift = 0
		while (true) {
			val b = buf[pos++].toInt()
			// Bits beyond the 32nd are dropped, yet every byte of a longer varint is still
			// consumed.
			if (shift < 32) result = result or ((b and 0x7f) shl shift)
			shift += 7
			// Kotlin bytes are signed, so a byte with the continuation bit set is negative.
			// Example: 0xAC 0x02 gives 44 | (2 shl 7) = 300 and advances two bytes.
			if (b >= 0) break
		}
		state.a = result
		return pos
	}

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var applicationContext: Context

	@JvmStatic
	@Composable
	fun ConfirmDialogContent(
		modifier: Modifier = Modifier,
		onPositiveClick: (Button) -> Unit,
		onNegativeClick: (Button) -> Unit
	) {
		Column(modifier) {
			Text(
				text = localizedString(Res.string.notificationPromptTitle.key),
				modifier = Modifier.fillMaxWidth(),
				color = LocalAppColors.current.textPrimary,
				textAlign = TextAlign.Center,
				style = LocalAppTypography.current.headline
			)
			Spacer(Modifier.height(16.dp))
			Text(
				text = localizedString(Res.string.notificationPromptMessage.key),
				modifier = Modifier.fillMaxWidth(),
				color = LocalAppColors.current.textPrimary,
				textAlign = TextAlign.Center,
				style = LocalAppTypography.current.body
			)
			Spacer(Modifier.height(60.dp))
			// Preview card: a 38dp icon, then a column whose title row weights the title so the
			// trailing text stays at the right edge.
			Row(
				Modifier
					.fillMaxWidth()
					.clip(RoundedCornerShape(18.dp))
					.background(LocalAppColors.current.cardBackground)
					.padding(14.dp)
			) {
				Image(
					painter = imagePainter(Res.drawable.notificationPreviewIcon),
					contentDescription = null,
					modifier = Modifier
						.size(38.dp)
						.clip(RoundedCornerShape(8.dp))
				)
				Spacer(Modifier.width(10.dp))
				Column(Modifier.weight(1f)) {
					Row {
						Text(
							text = localizedString(Res.string.notificationPreviewTitle.key),
							modifier = Modifier.weight(1f),
							color = LocalAppColors.current.textEmphasis,
							style = LocalAppTypography.current.subtitle
						)
						Text(
							text = localizedString(Res.string.notificationPreviewTrailing.key),
							color = LocalAppColors.current.textSecondary,
							textAlign = TextAlign.Right,
							style = LocalAppTypography.current.caption
						)
					}
					Text(
						text = localizedString(Res.string.notificationPreviewMessage.key),
						color = LocalAppColors.current.textSecondary,
						style = LocalAppTypography.current.bodySmall
					)
				}
			}
			// Takes the column's leftover height and pushes both buttons toward the bottom, which
			// needs a bounded height from the caller.
			Spacer(Modifier.weight(1f))
			// Both buttons share the id "notifications" and the same analytics names. They differ
			// only in type, action and the "yes"/"no" value, so handlers must tell them apart by
			// the Button they receive.
			ActionButton(
				button = Button(
					"notifications",
					TextValueModel(Res.string.notificationPromptPositive.key, emptyList()),
					ButtonType.Primary,
					ButtonAction.PushNotification,
					StringAnalytics("quizPushNotificationPressed", "pushNotificationPressed", false, emptyList()),
					"yes",
					29668
				),
				params = emptyMap(),
				onClick = onPositiveClick
			)
			Spacer(Modifier.height(12.dp))
			ActionButton(
				button = Button(
					"notifications",
					TextValueModel(Res.string.notificationPromptNegative.key, emptyList()),
					ButtonType.Secondary,
					ButtonAction.Next,
					StringAnalytics("quizPushNotificationPressed", "pushNotificationPressed", false, emptyList()),
					"no",
					29668
				),
				params = emptyMap(),
				onClick = onNegativeClick
			)
			Spacer(androidx.compose.foundation.layout.a.r(Modifier))
		}
	}

	/**
	 * Wraps content in a clickable Surface marked with the Button semantics role. The enabled flag
	 * picks between the normal colors and the disabled ones. Container and content color default
	 * from c1_2.d(26), and the disabled colors default to c1_2.d(18) at alpha 0.12 and 0.38. The
	 * remembered interaction source lasts across recompositions at each call site.
	 */
	@JvmStatic
	@Composable
	fun ShapedActionButton(
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		enabled: Boolean = true,
		shape: Shape = f4_2.a(5),
		colors: ButtonColors = c1_2.d(26).let { containerColor ->
			ButtonColors(
				containerColor,
				contentColorFor(containerColor),
				c1_2.d(18).copy(alpha = 0.12f),
				c1_2.d(18).copy(alpha = 0.38f)
			)
		},
		interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
		content: @Composable () -> Unit
	) {
		Surface(
			onClick = onClick,
			modifier = modifier.semantics { role = Role.Button },
			enabled = enabled,
			shape = shape,
			color = if (enabled) colors.containerColor else colors.disabledContainerColor,
			contentColor = if (enabled) colors.contentColor else colors.disabledContentColor,
			interactionSource = interactionSource
		) {
			content()
		}
	}

	// Maps the alignment to its text-align value.
	@JvmStatic
	fun Alignment.alignmentIndex(): Int {
		// For example, ordinal 1 gives 3. Any ordinal past 2 throws NoWhenBranchMatchedException,
		// so adding an Alignment constant needs a new branch here.
		return when (ordinal) {
			0 -> 5
			1 -> 3
			2 -> 6
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
