/*
 * Builds the Compose screens for the quiz halfway point. QuestionScreen layers a cropped
 * background image, header images picked from the user's earlier answers, a bottom-anchored
 * summary list and a full-width button. The button's measured height feeds back into the list's
 * bottom padding through shared state. SelectedAnswerSummary shows the first two chosen answers as
 * SurveyLabel chips plus a count of the rest. TwoColumnGrid lays any list out two items per row.
 */
package app.quiz.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import analytics.StringAnalytics
import app.compose.resources.localizedPainter
import app.compose.resources.localizedString
import app.compose.resources.pxToDp
import resources.*
import app.model.element.Button
import app.model.element.ButtonAction
import app.model.element.ButtonType
import app.model.element.TextValueModel
import app.onboarding.GoalQuestion
import app.onboarding.SystemValueWithTitle
import app.onboarding.WorkoutPlaceQuestion
import app.onboarding.ui.halfwaySummaryItems
import app.quiz.condition.QuizAnswer
import app.quiz.image.imageFor
import app.screen2.MMHalfwayScreenParams
import app.quiz.theme.ButtonThemeLocals as ButtonTheme
import app.ui.button.ButtonVariant
import app.quiz.summary.ComposableDispatcher
import org.jetbrains.compose.resources.painterResource

/**
 * The button shown at the bottom of QuestionScreen. It uses the Primary type and the Next action,
 * and carries the analytics event name logged when it is pressed.
 */
val HalfwayQuestion = Button(
    id = "halfway",
    text = TextValueModel(AppRes.string.halfway_button.key),
    type = ButtonType.Primary,
    action = ButtonAction.Next,
    analytics = StringAnalytics("quizHalfwaySlidePressed", null, false, emptyList()),
)

/**
 * Draws text as a rectangular chip with a 2dp outline. Its surface, outline, text colour and
 * heading style all come from the button theme locals, so it follows whichever theme is provided
 * above it.
 */
@Composable
fun SurveyLabel(text: String) {
    Row(
        Modifier
            .background(ButtonTheme.LocalShapes.current.surface, RectangleShape)
            .border(2.dp, ButtonTheme.LocalShapes.current.outline, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(
            text,
            color = ButtonTheme.LocalShapes.current.textPrimary,
            style = ButtonTheme.LocalTypography.current.h2
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectedAnswerSummary(selectedAnswers: Set<SystemValueWithTitle>) {
    Column(
        Modifier
    ) {
        Text(
            localizedString(AppRes.string.MMPaywallGuaranteeTitle.key),
            Modifier,
            color = ButtonTheme.LocalShapes.current.textPrimary,
            style = ButtonTheme.LocalTypography.current.h1
        )
        Spacer(Modifier.height(8.dp))

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // take(2) counts answers whose title or text is null even though they draw nothing, so
            // fewer than two chips can appear while restSize still subtracts two.
            selectedAnswers.take(2).forEach {
                it.title?.text?.let { it1 -> SurveyLabel(localizedString(it1)) }
            }
        }
        Spacer(Modifier.height(8.dp))
        // With 5 selected answers, two chips are drawn and restSize is 3, which goes into the
        // localized caption. With 2 or fewer answers the difference is zero or negative and no
        // caption is shown.
        val restSize = selectedAnswers.size - 2
        if (restSize > 0) {
            Text(
                localizedString(AppRes.string.congrats_subtitle_splitToParts.key, restSize),
                Modifier,
                color = ButtonTheme.LocalShapes.current.textPrimary,
                style = ButtonTheme.LocalTypography.current.caption
            )
        }
    }
}

/**
 * Passes one or two image children to HeaderImagesMeasurePolicy. The title slot is always filled,
 * by an image or an empty box. The subtitle image is added only when subtitle is non-null and
 * non-empty, so an empty string acts like null.
 */
@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null
) {
    Layout(
        content = {
            // Without a title image an empty box keeps the first slot of the layout
            title?.takeUnless { it.isEmpty() }?.let {
                Image(
                    localizedPainter(it),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 40.dp),
                    alignment = Alignment.CenterEnd,
                    contentScale = ContentScale.FillWidth
                )
            } ?: Box(Modifier) {}

            subtitle?.takeUnless { it.isEmpty() }?.let {
                Image(
                    localizedPainter(it),
                    contentDescription = null,
                    modifier = Modifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth
                )
            }
        },
        modifier = modifier,
        measurePolicy = HeaderImagesMeasurePolicy
    )
}

@Composable
fun QuestionScreen(
    modifier: Modifier = Modifier,
    systemValues: Map<String, Any?>,
    selectedAnswers: SnapshotStateMap<String, Set<QuizAnswer>>,
    conditionalImage: MMHalfwayScreenParams?,
    onNextClick: (Button) -> Unit,
) {
    // Every lookup uses a safe cast, so a missing key or a value of another type gives null rather
    // than an exception.
    val goal = (systemValues[GoalQuestion.key] as? SystemValueWithTitle)
    val workoutDuration = (systemValues["workoutDuration"] as? SystemValueWithTitle)
    val fitnessLevel = (systemValues["fitnessLevel"] as? SystemValueWithTitle)
    // The fitness level's value string is parsed into an index; a non-numeric or absent value
    // leaves fitnessIdx null.
    val fitnessIdx = fitnessLevel?.value?.toIntOrNull()
    val place = (systemValues[WorkoutPlaceQuestion.key] as? SystemValueWithTitle)
    val targetZones = (systemValues["targetZones"] as? Set<SystemValueWithTitle>)
    // Unlike targetZones, which can stay null, additionalGoals falls back to an empty set.
    val additionalGoals = (systemValues["additionalGoals"] as? Set<SystemValueWithTitle>)
        ?: emptySet()

    // Each image condition's id selects a set of answers, and the first answer's id picks the
    // image path through imageFor. A missing condition, no stored answers or an empty set each
    // give a null path, so HeaderText falls back to its placeholder slot.
    val frontAnswer = conditionalImage?.frontImage?.condition?.let { selectedAnswers[it.id] }?.firstOrNull()
    val backAnswer = conditionalImage?.backImage?.condition?.let { selectedAnswers[it.id] }?.firstOrNull()
    val frontImagePath = frontAnswer?.let { conditionalImage?.frontImage?.imageFor(it.id) }
    val backImagePath = backAnswer?.let { conditionalImage?.backImage?.imageFor(it.id) }

    // Starts at zero, so on the first frame the list has only 16dp of bottom padding. After
    // onSizeChanged stores the real size, a recomposition raises the padding to the button height
    // plus 16dp.
    var buttonSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        Modifier
            .fillMaxSize()
            .paint(painterResource(AppRes.drawable.halfway_background), contentScale = ContentScale.Crop)
            .then(modifier)
    ) {
        HeaderText(Modifier.fillMaxSize(), frontImagePath, backImagePath)

        // Bottom padding leaves room for the measured button
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomStart)
                .background(
                    Brush.linearGradient(
                        listOf(Color(0x1E1E1E), Color(0xE61E1E1E), Color(0xFF1E1E1E))
                    )
                )
                .padding(start = 16.dp, end = 16.dp, bottom = pxToDp(buttonSize.height) + 16.dp),
            reverseLayout = true
        ) {
            halfwaySummaryItems(goal, workoutDuration, fitnessIdx, place, targetZones, additionalGoals)
        }

        // onSizeChanged comes before background, padding and navigationBarsPadding, so the size it
        // records includes that padding and the inset. This is the height the list must clear.
        ComposableDispatcher(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged { buttonSize = it }
                .background(ButtonTheme.LocalShapes.current.background, RectangleShape)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                .navigationBarsPadding(),
            HalfwayQuestion,
            ButtonVariant.Default,
            onNextClick,
            emptyMap()
        )
    }
}

/**
 * Splits the list into rows of two with chunked. For example, 5 items give rows [a,b], [c,d] and
 * [e], and the last row draws only its first cell.
 */
@Composable
fun TwoColumnGrid(
    list: List<Any?>,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.(Any?) -> Unit
) {
    val rows = list.chunked(2)
    Column(modifier) {
        rows.forEachIndexed { index, row ->
            Row(Modifier.fillMaxWidth()) {
                // Null entries are skipped. If the first cell is null but the second is not, the
                // 8dp spacer still comes before the second item.
                row.getOrNull(0)?.let { content(it) }
                row.getOrNull(1)?.let {
                    Spacer(Modifier.width(8.dp))
                    content(it)
                }
            }
            // The 8dp gap goes only between rows, never after the last one. An empty list draws no
            // rows.
            if (index < rows.size - 1) {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
