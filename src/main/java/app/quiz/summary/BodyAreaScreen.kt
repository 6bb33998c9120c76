/*
 * Lays out the body-area question: a title, a figure image with one tappable dot per entry of
 * areaWeights and a line from the figure to each dot's spot, and a bottom panel that shows the
 * next button once any area is chosen. Selections live in a local state map that is seeded once
 * from selectedAnswers. Tapping a dot flips its entry in that map and reports the area through
 * onValueSelected. The image reports its position and size after layout, and those state values
 * place the dots and the line starts, so they settle one pass after the first frame.
 */
@file:JvmName("BodyAreaScreen")

package app.quiz.summary

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import components.QuizButton
import effects.dropShadow
import app.model.element.Button
import app.model.element.ButtonAction
import element.ButtonText
import app.model.element.ButtonType
import resources.Res.string as Strings
import resources.targetAreaTitle
import resources.nextButtonText
import style.ButtonSize
import app.quiz.theme.QuizColors
import util.appClickable
import util.localizedString

/**
 * Компоновочный экран выбора участков тела.
 * Задача: отрисовать вопрос (Label), фигуру и кнопку перехода к следующему вопросу.
 *
 * @param selectedAnswers Ранее выбранные зоны тела
 * @param onValueSelected Коллбэк выбора зоны
 * @param onNextClick Коллбэк для перехода к следующему шагу
 */
@Composable
fun showAnswerPicker(
    modifier: Modifier = Modifier,
    answernameModifier: String?,
    selectedAnswers: SnapshotStateMap<BodyArea, Boolean>,
    onValueSelected: (BodyArea) -> Unit,
    onNextClick: (Button) -> Unit
) {
    val density = LocalDensity.current                                                          // Системный объект плотности пикселей для точных расчетов геометрии
    // imageSize is used only as the connector line stroke width, which is 2 dp.
    val imageSize = 2f
    // This is a local copy, not selectedAnswers itself, so taps change only this map and the
    // caller learns of them through onValueSelected.
    val quizStore = remember { mutableStateMapOf<BodyArea, Boolean>() }                        // Объект-накопитель ответов
    // Runs once per entry into composition and copies the given answers after the first frame.
    // That frame therefore shows nothing selected and the button hidden, and later changes to
    // selectedAnswers are not copied.
    LaunchedEffect(Unit) {
        quizStore.putAll(selectedAnswers)
    }
    // Both values stay at 0 dp until the image is measured, so every dot starts at the box's
    // top-left corner.
    val figureSize = remember { mutableStateOf(0.dp) }
    val figureHeight = remember { mutableStateOf(0.dp) }
    // Reading the state map here makes this composable recompose when any entry changes. An empty
    // map, or one whose values are all false, hides the button.
    val isEnabledNextButton: Boolean = quizStore.any { it.value }
    // Set to the image's top-left corner within the box; every connector line starts from this one
    // point.
    val figureOffset = remember { mutableStateOf(Offset.Zero) }
    val colors = QuizColors.colors.current                                                      // Цветовая палитра текущей темы приложения
    val accentColor: Color = colors.accent
    val surfaceColor: Color = colors.surface

    // The button panel is aligned to the bottom of this Box and drawn over the scrolling column.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Text(
                text = localizedString(Strings.targetAreaTitle.key),
                color = colors.textPrimary,
                style = QuizColors.typography.current.title
            )
            Spacer(modifier = Modifier.height(26.dp))
            // The connector lines use fractions of this box's drawn size, and the dots use
            // fractions of the image width and height, so lines and dots meet at the same points.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp, bottom = 100.dp)
                    .drawBehind {
                        // Линии от фигуры к каждой зоне, выбранные выделяются акцентным цветом
                        areaWeights.forEach { (area, position) ->
                            drawLine(
                                color = if (quizStore[area] == true) accentColor else surfaceColor,
                                start = figureOffset.value,
                                end = Offset(size.width * position.first, size.height * position.second),
                                strokeWidth = imageSize.dp.toPx()
                            )
                        }
                    }
            ) {
                // Example: an image laid out 300 px wide and 400 px tall at density 2 measures 150
                // dp by 200 dp, so the BACK dot lands at 100.5 dp, 32 dp.
                AsyncImage(
                    model = answernameModifier,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            figureOffset.value = coordinates.positionInParent()
                            // The width scales the x offset and the height the y offset of
                            // every dot.
                            figureSize.value = with(density) { coordinates.size.width.toDp() }
                            figureHeight.value = with(density) { coordinates.size.height.toDp() }
                        }
                )
                // Dots are added after the image, so they are drawn on top of it. Each dot's
                // top-left corner, not its center, is placed at the computed point.
                areaWeights.forEach { (area, position) ->
                    val selected = quizStore[area] == true
                    Box(
                        modifier = Modifier
                            .offset(x = figureSize.value * position.first, y = figureHeight.value * position.second)
                            .size(24.dp)
                            .background(if (selected) accentColor else surfaceColor, CircleShape)
                            .clickable {
                                // selected is the value captured at the last composition, so each
                                // tap writes its negation. onValueSelected receives only the area,
                                // not the new state.
                                quizStore[area] = !selected
                                onValueSelected(area)
                            }
                    )
                }
            }
        }

        // When the theme has no panel shadow, an empty Modifier is chained instead.
        val shadow = QuizColors.shadows.current.panel?.let {
            dropShadow(it.color, it.offset, it.radius)
        } ?: Modifier

        /**
         * Панель кнопки «Далее».
         * Кнопка показывается, только когда выбрана хотя бы одна зона.
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .then(shadow)
                .background(colors.background)
                .then(if (isEnabledNextButton) Modifier.navigationBarsPadding() else Modifier)
                .padding(
                    if (isEnabledNextButton) PaddingValues(16.dp)
                    else PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                )
                .animateContentSize()
        ) {
            // When the button is hidden, the panel also drops its padding and navigation-bar
            // inset, and animateContentSize animates the height change.
            if (isEnabledNextButton) {
                QuizButton(
                    modifier = Modifier,
                    button = Button(
                        id = "target_area_next",
                        text = ButtonText(nextButtonText().key),
                        type = ButtonType.Primary,
                        action = ButtonAction.Next
                    ),
                    size = ButtonSize.Default,
                    onClick = onNextClick,
                    extras = emptyMap()
                )
            }
        }
    }
}

/**
 * Кликабельная плашка с локализованным текстом.
 */
@Composable
fun AnswerChip(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    // background and appClickable come before padding, so the color and the tap area both cover
    // the padding. The chip is at least 50 dp tall.
    Box(
        modifier = modifier
            .heightIn(min = 50.dp)
            .background(color)
            .appClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // text is passed through localizedString before it is displayed.
        Text(
            text = localizedString(text),
            color = QuizColors.colors.current.textPrimary,
            style = QuizColors.typography.current.body
        )
    }
}

/**
 * Пары коэффициентов для каждой зоны тела.
 */
@JvmField
val areaWeights: Map<BodyArea, Pair<Float, Float>> = mapOf(
    BodyArea.BACK to Pair(0.67f, 0.16f),
    BodyArea.PECS to Pair(0.62f, 0.23f),
    BodyArea.ARMS to Pair(0.8f, 0.3f),
    BodyArea.BELLY to Pair(0.55f, 0.34f),
    BodyArea.LEGS to Pair(0.62f, 0.6f)
)
