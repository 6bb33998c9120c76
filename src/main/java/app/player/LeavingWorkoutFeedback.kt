/*
 * Shows a feedback modal for someone leaving a workout: a list of reason chips with finish and
 * cancel buttons, then a thank-you screen. LeavingWorkoutModal keeps the chosen reason and the
 * current step in remembered state. LeavingWorkoutContent and FeedbackThanksContent hold no
 * selection themselves and report taps through callbacks. Finishing passes the chosen option, if
 * any, to onOptionSelected and switches to the thank-you step. Cancel and the thank-you button
 * both end in onDismiss.
 */
package app.player

import app.sylalio.android.R
import app.background.GradientBackground
import app.buttons.CancelButton
import components.PrimaryButton
import app.feedback.FeedbackOption
import app.text.QuizText
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import app.ui.App
import app.ui.fadingEdges
import app.ui.thenIf
import app.units.pxToDp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource

/**
 * The chips appear in this list's order. Only labelRes is read here, to get the on-screen text.
 * Selection is matched with ==, so entries that compare equal under FeedbackOption's equals would
 * highlight together.
 */
val feedbackOptions = listOf(
    FeedbackOption(R.string.exploring_option_text, "Just exploring the app"),
    FeedbackOption(R.string.equipent_option_text, "Don’ t have the equipment"),
    FeedbackOption(R.string.another_workout_option_text, "I want another workout type"),
    FeedbackOption(R.string.hard_follow_option_text, "Hard to follow on a phone screen"),
    FeedbackOption(R.string.too_easy_option_text, "It was too easy"),
    FeedbackOption(R.string.too_hard_option_text, "It was too hard"),
    FeedbackOption(R.string.super_long_option_text, "It’ s super long"),
    FeedbackOption(R.string.got_bored_option_text, "Got bored quickly"),
    FeedbackOption(R.string.not_clear_instructions_option_text, "Instructions weren’t clear"),
    FeedbackOption(R.string.audio_option_text, "Audio doesn’t match the video"),
    FeedbackOption(R.string.technical_option_text, "Technical issues"),
)

/**
 * Draws one reason as a rounded chip. Being selected adds only a 1dp border in the text colour,
 * and the background is the same either way.
 */
@Composable
fun FeedbackOptionItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalSylalioColors.current
    val textColor = colors.base.content
    // clickable comes before clip in the chain, so the touch and ripple area are the unclipped
    // bounds. padding comes last, so the 18dp by 16dp space sits inside the background and border.
    QuizText(
        text,
        modifier = Modifier
            .clickable { onClick() }
            .clip(RoundedCornerShape(24.dp))
            .background(colors.base.surface)
            .thenIf(selected) { border(1.dp, textColor, RoundedCornerShape(24.dp)) }
            .padding(horizontal = 18.dp, vertical = 16.dp),
        color = textColor,
        style = LocalSylalioTypography.current.label
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LeavingWorkoutContent(
    selectedOption: FeedbackOption?,
    onOptionSelected: (FeedbackOption) -> Unit,
    onCancel: () -> Unit,
    onContinue: () -> Unit
) {
    // Height of the button bar in pixels, written by its onGloballyPositioned callback. It is 0 on
    // the first frame, so the list has no bottom room until the bar has been measured and this
    // state triggers a recomposition.
    var buttonsHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier.systemBarsPadding().fillMaxSize()
    ) {
        Column(
            modifier = Modifier.padding(top = 40.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textColor = LocalSylalioColors.current.base.content
            QuizText(
                stringResource(R.string.leaving_workout_feedback_title),
                modifier = Modifier.padding(horizontal = 32.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalSylalioTypography.current.headline
            )
            Spacer(modifier = Modifier.height(8.dp))
            QuizText(
                stringResource(R.string.leaving_workout_feedback_body),
                modifier = Modifier.padding(horizontal = 32.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalSylalioTypography.current.body
            )

            // The button bar overlaps the bottom of the list, so the list keeps room for it
            val halfButtonsHeight = with(LocalDensity.current) { (buttonsHeight / 2f).toDp() }
            // Outer bottom padding shrinks the scroll viewport by half the bar height. For
            // example, a 300px bar at density 2 gives 75dp. The inner bottom padding adds the same
            // half height through pxToDp plus 16dp, so the last chip can scroll clear of the bar.
            // The 28dp top padding matches the 28dp fade, so the first row starts below it.
            FlowRow(
                modifier = Modifier
                    .padding(bottom = halfButtonsHeight)
                    .fadingEdges(PaddingValues(vertical = 28.dp))
                    .verticalScroll(rememberScrollState())
                    .padding(start = 8.dp, top = 28.dp, end = 8.dp, bottom = buttonsHeight.pxToDp() / 2 + 16.dp)
                    .align(Alignment.Start),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A tap always reports the tapped option and never clears it. Tapping the selected
                // chip again leaves it selected, and tapping another chip moves the border there.
                feedbackOptions.forEach { option ->
                    FeedbackOptionItem(
                        text = stringResource(option.labelRes),
                        selected = option == selectedOption,
                        onClick = { onOptionSelected(option) }
                    )
                }
            }
        }
        // The Row is declared after the Column in the Box, so it is drawn on top of the list at
        // the bottom edge.
        val colors = LocalSylalioColors.current
        // onGloballyPositioned comes before background and padding in the chain. It therefore
        // reports the full bar height, including the 72dp gradient top padding that fades over the
        // list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .onGloballyPositioned { coordinates -> buttonsHeight = coordinates.size.height }
                .align(Alignment.BottomCenter)
                .background(
                    Brush.linearGradient(
                        0.0f to colors.yellow.Shade14,
                        0.4f to colors.yellow.Shade16,
                        1f to colors.yellow.Shade11
                    )
                )
                .padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 16.dp)
        ) {
            // Both buttons take weight 1f, so they split the width left after the 16dp spacer
            // equally.
            PrimaryButton(
                stringResource(R.string.error_button_finish_workout),
                onClick = { onContinue() },
                modifier = Modifier.weight(1f).testTag("FinishWorkoutButton")
            )
            Spacer(modifier = Modifier.width(16.dp))
            CancelButton(
                stringResource(R.string.modal_button_cancel),
                onClick = onCancel,
                modifier = Modifier.weight(1f).testTag("CancelButton")
            )
        }
    }
}

@Composable
fun LeavingWorkoutModal(
    onDismiss: () -> Unit = {},
    onOptionSelected: (FeedbackOption) -> Unit = {},
) {
    // Both values use remember, so they last through recomposition but start over if this
    // composable leaves the composition.
    var selectedOption by remember { mutableStateOf<FeedbackOption?>(null) }
    var step by remember { mutableStateOf(LeavingWorkoutStep.ReasonsList) }
    val colors = LocalSylalioColors.current
    App(
        background = GradientBackground(
            Brush.linearGradient(
                0.0f to colors.yellow.Shade17,
                1f to colors.yellow.Shade11
            )
        )
    ) {
        // Only ReasonsList shows the list, and any other step shows the thank-you content.
        if (step == LeavingWorkoutStep.ReasonsList) {
            LeavingWorkoutContent(
                selectedOption,
                onOptionSelected = { option -> selectedOption = option },
                onCancel = onDismiss,
                onContinue = {
                    selectedOption?.let(onOptionSelected)
                    step = LeavingWorkoutStep.Thanks
                }
            )
        } else {
            // Got it calls onDismiss directly. The thank-you step has no way back to the list.
            FeedbackThanksContent(onGotIt = onDismiss)
        }
    }
}

@Composable
fun FeedbackThanksContent(
    onGotIt: () -> Unit
) {
    // The message column is centred in the Box while the button is pinned to the bottom. Both are
    // inside system bar padding.
    Box(
        modifier = Modifier.systemBarsPadding().fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has a null contentDescription, so accessibility services skip it.
            Image(painter = painterResource(R.drawable.ic_workout_feedback_done), contentDescription = null)
            Spacer(modifier = Modifier.height(24.dp))
            val textColor = LocalSylalioColors.current.base.content
            QuizText(
                stringResource(R.string.leaving_workout_feedback_thanks_title),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalSylalioTypography.current.headline
            )
            Spacer(modifier = Modifier.height(8.dp))
            QuizText(
                stringResource(R.string.leaving_workout_feedback_thanks_subtitle),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = LocalSylalioTypography.current.body
            )
        }
        // Padding comes after fillMaxWidth, so it insets the button 16dp from each side and 24dp
        // from the bottom.
        PrimaryButton(
            stringResource(R.string.got_it_feedback_button),
            onClick = { onGotIt() },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        )
    }
}
