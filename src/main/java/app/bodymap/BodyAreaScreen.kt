/*
 * Renders a body-area picker: a title and subtitle, a select-all checkbox, a label for each area
 * in areaPositions placed over a region, and a Next button pinned to the bottom. BodyAreaQuestion
 * keeps its own SnapshotStateMap of choices, seeded once from selectedAnswers. Every toggle or
 * select-all writes into that map and then passes the same map to onValueSelected. The Next button
 * stays disabled until at least one area is true, and its click goes to onNextClick.
 * TextButtonContent draws each area label as a clickable card whose fill and border show whether
 * it is selected.
 */
package app.bodymap

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.element.Button
import app.model.element.ButtonAction
import app.model.element.ButtonType
import app.model.element.TextValueModel
import app.quiz.theme.LocalDimensions
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizShapes
import app.quiz.theme.LocalQuizTypography
import resources.Res
import resources.bodyAreaSubtitle
import resources.bodyAreaTitle
import resources.next
import resources.selectAll
import app.ui.button.ButtonState
import app.ui.checkbox.QuizCheckbox
import app.ui.components.QuizButton
import app.ui.components.ScreenHeadline
import app.ui.components.contentPadding
import app.ui.shadow.shadowModifierOf
import app.ui.util.clickableNoIndication
import app.ui.util.localizedString

/**
 * Returns nothing; the caller learns of changes only through onValueSelected and onNextClick, and
 * gets the live options map rather than a snapshot of it.
 */
@Composable
fun BodyAreaQuestion(
    modifier: Modifier = Modifier,
    selectedAnswers: SnapshotStateMap<BodyArea, Boolean>,
    onValueSelected: (Map<BodyArea, Boolean>) -> Unit,
    onNextClick: (Button) -> Unit
) {
    val strokeWidth = 2.dp
    val density = LocalDensity.current
    // Owned by this composable and kept across recompositions, so selections survive even if the
    // caller does not feed them back through selectedAnswers.
    val options = remember { SnapshotStateMap<BodyArea, Boolean>() }

    // The Unit key runs the copy once, after the first composition; later changes to
    // selectedAnswers are not mirrored here, and for the first frame options is empty, so every
    // label is unselected and Next is disabled.
    LaunchedEffect(Unit) {
        options.putAll(selectedAnswers)
    }

    val bodyWidth = remember { mutableStateOf(0.dp) }

    // Read during composition, so it is recomputed whenever any entry in the state map changes,
    // which enables or disables Next.
    val any = options.any { it.value }

    val markerOffset = remember { mutableStateOf(Offset.Zero) }

    val mainColor = LocalQuizColors.current.primary
    val accentColor = LocalQuizColors.current.surface
    val surfaceColor = LocalQuizColors.current.selectedBackground
    // Used as the border colour of an unselected label, so only selected labels show a visible
    // border.
    val textColors = Color.Transparent

    // The bottom bar is declared after the column in the same Box, so it is drawn on top of the
    // scrolling content's lower edge.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .contentPadding(
                    PaddingValues(
                        top = LocalDimensions.current.screenPadding,
                        bottom = LocalDimensions.current.screenPadding
                    )
                )
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            ScreenHeadline(
                Modifier.align(Alignment.CenterHorizontally),
                localizedString(Res.string.bodyAreaTitle.key)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = localizedString(Res.string.bodyAreaSubtitle.key),
                modifier = Modifier.fillMaxWidth(),
                color = LocalQuizColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalQuizTypography.current.bodyLarge
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The checkbox and the select-all label sit on one row, centred vertically.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Checked only when every area is selected
                val allSelected = options.isNotEmpty() && options.all { it.value }
                // Writes only the keys of areaPositions; entries copied from selectedAnswers for
                // other keys keep their value and can keep allSelected false after checking.
                QuizCheckbox(allSelected) { checked ->
                    areaPositions.keys.forEach { options[it] = checked }
                    onValueSelected(options)
                }
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = localizedString(Res.string.selectAll.key),
                    color = LocalQuizColors.current.textPrimary,
                    style = LocalQuizTypography.current.bodyMedium
                )
            }
            val lineColor = LocalQuizColors.current.outline
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp, bottom = 100.dp)
                    .drawBehind {
                        // The dot's radius is the 2.dp stroke width converted to pixels, and it is
                        // drawn behind the labels.
                        drawCircle(color = lineColor, radius = strokeWidth.toPx(), center = markerOffset.value)
                    }
                    .onSizeChanged { size ->
                        bodyWidth.value = with(density) { size.width.toDp() }
                    }
            ) {
                // position.first and position.second are fractions of the box's width and height
                // and move each label's top-left corner, not its centre; for example CHEST at 0.5
                // in a 320.dp wide box starts at x = 160.dp.
                areaPositions.forEach { (area, position) ->
                    val selected = options[area] == true
                    TextButtonContent(
                        modifier = Modifier.offset(
                            x = maxWidth * position.first,
                            y = maxHeight * position.second
                        ),
                        text = area.name,
                        backgroundColor = if (selected) mainColor else accentColor,
                        borderColor = if (selected) surfaceColor else textColors,
                        onClick = {
                            options[area] = !selected
                            onValueSelected(options)
                        }
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .then(
                    LocalDimensions.current.bottomShadow?.let { shadow ->
                        shadowModifierOf(shadow.color, shadow.offset, shadow.radius.dp)
                    } ?: Modifier
                )
                .background(LocalQuizColors.current.background)
                .padding(PaddingValues(16.dp))
                .navigationBarsPadding()
                .animateContentSize()
        ) {
            // ButtonState is Disabled while no entry in options is true, so Next cannot be pressed
            // with nothing chosen.
            QuizButton(
                Modifier,
                Button(
                    "target_area_next",
                    TextValueModel(Res.string.next.key),
                    type = ButtonType.Primary,
                    action = ButtonAction.Next
                ),
                if (any) ButtonState.Default else ButtonState.Disabled,
                onNextClick,
                emptyMap()
            )
        }
    }
}

/**
 * Map order is the order in which the labels are laid out and drawn, and its keys are the set that
 * select-all touches.
 */
internal val areaPositions = mapOf(
    BodyArea.CHEST  to (0.5f to 0.37f),
    BodyArea.ARMS   to (0.67f to 0.36f),
    BodyArea.BELLY  to (0.25f to 0.66f),
    BodyArea.BUTT   to (0.69f to 0.705f),
    BodyArea.LEGS   to (0.6f to 0.877f)
)

@Composable
private fun TextButtonContent(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    borderColor: Color,
    onClick: () -> Unit
) {
    // clip comes before background so the fill follows the card shape, and the border uses the
    // same shape to match it; padding comes after clickableNoIndication, so the padded area also
    // takes the tap.
    Box(
        modifier = modifier
            .heightIn(min = 56.dp)
            .clip(LocalQuizShapes.current.card)
            .background(backgroundColor)
            .border(2.dp, borderColor, LocalQuizShapes.current.card)
            .clickableNoIndication(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The text argument is a BodyArea name and is used as the lookup key for localizedString.
        Text(
            text = localizedString(text),
            modifier = Modifier.align(Alignment.Center),
            color = LocalQuizColors.current.textPrimary,
            style = LocalQuizTypography.current.bodyMedium
        )
    }
}
