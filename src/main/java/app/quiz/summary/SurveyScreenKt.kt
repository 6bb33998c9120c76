/*
 * Renders the closing summary screen of a questionnaire from the onboarding system values and the
 * user's selected answers. showSurveyScreen does every lookup and cast, then passes plain strings,
 * lists and booleans to showHeader, showSummaryItems and showStepIndicator, which hold no state of
 * their own. Because selectedAnswers is a snapshot map read during composition, changes to it
 * recompose the screen. The layout is a scrolling content area above a bottom button that gets the
 * getMyPlanStep config and the caller's onNextClick.
 */
package app.quiz.summary

import analytics.StringAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz.condition.ConditionModel
import buttons.ElevatedOptionButton
import conditionals.resolveConditionalText
import app.quiz.condition.ConditionValue
import app.model.element.Button
import app.model.element.ButtonAction
import app.model.element.ButtonType
import app.model.element.TextValueModel
import items.SummaryItem
import localization.imagePainter
import localization.localizedString
import localization.textFromModel
import onboarding.FitnessLevelQuestion
import app.onboarding.SystemValueWithTitle
import app.onboarding.WorkoutDurationQuestion
import app.onboarding.WorkoutPlaceQuestion
import onboarding.WorkoutTypeQuestion
import org.jetbrains.compose.resources.painterResource
import resources.*
import rows.showSummaryItem
import app.screen2.MMFinalScreenParams
import sizes.ButtonSize
import theme.LocalQuestionnaireColors
import theme.LocalQuestionnaireTypography

/**
 * A single top-level config reused by every composition. The text holds the resource key rather
 * than a localized string, and the analytics event name is "getMyPlanPressed".
 */
private val getMyPlanStep = Button(
    id = "final",
    text = TextValueModel(
        text = Res.string.cta_get_my_plan.key,
    ),
    type = ButtonType.Primary,
    action = ButtonAction.Next,
    analytics = StringAnalytics(
        "getMyPlanPressed", null, false, emptyList(),
    ),
)

/**
 * The caller's modifier is chained last with then(modifier), so it applies inside the screen's own
 * background and horizontal padding rather than around them.
 */
@Composable
internal fun showSurveyScreen(
    modifier: Modifier = Modifier,
    systemValues: Map<String, Any?>,
    selectedAnswers: SnapshotStateMap<String, Set<ConditionValue>>,
    finalScreen: MMFinalScreenParams?,
    onNextClick: (ConditionModel?) -> Unit,
) {
    // Each system value is read with a safe cast, so a missing key or a value of another type
    // becomes null, and that value's summary row is left out.
    val workoutTypeValue = systemValues[WorkoutTypeQuestion.WORKOUT_TYPE_KEY] as? SystemValueWithTitle
    val workoutDurationValue = systemValues[WorkoutDurationQuestion.WORKOUT_DURATION_KEY] as? SystemValueWithTitle
    val fitnessLevelValue = systemValues[FitnessLevelQuestion.FITNESS_LEVEL_KEY] as? SystemValueWithTitle
    // A non-numeric rawValue gives null here, which drops the difficulty row altogether rather
    // than falling back to a default level.
    val fitnessLevelInt = fitnessLevelValue?.rawValue?.toIntOrNull()
    val workoutPlaceValue = systemValues[WorkoutPlaceQuestion.WORKOUT_PLACE_KEY] as? SystemValueWithTitle
    
    // Get selected values for personalization from selectedAnswers
    val question1Id = finalScreen?.question1?.condition?.questionId
    // Null when finalScreen, question1, its condition or the stored answer set is absent. Any of
    // these ends the header title chain below as null.
    val question1Selected = question1Id?.let { 
        selectedAnswers[it]
    }
    // Only the first element the set yields is used, so any other answers to the same question
    // have no effect on the header.
    val question1Response = question1Selected?.firstOrNull()
    
    // Same lookup as question1, for the header subtitle.
    val question2Id = finalScreen?.question2?.condition?.questionId
    val question2Selected = question2Id?.let { 
        selectedAnswers[it]
    }
    val question2Response = question2Selected?.firstOrNull()
    
    // Resolve the header images from the first selected response of each question
    val replyToQuestion1 = question1Response?.let { 
        // resolveConditionalText turns the chosen answer's value into a string, which showHeader
        // passes to imagePainter to load the header image.
        finalScreen?.question1?.let { question1 ->
            resolveConditionalText(question1, it.value)
        }
    }
    val replyToQuestion2 = question2Response?.let { 
        finalScreen?.question2?.let { question2 ->
            resolveConditionalText(question2, it.value)
        }
    }

    // The gradient drawable is cropped to fill the screen. The linear brush is drawn over it, and
    // with the default diagonal it goes from fully transparent at the top-left to opaque dark at
    // the bottom-right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(Res.drawable.gradient),
                contentScale = ContentScale.Crop,
            )
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0x001E1E1E),
                        Color(0xE61E1E1E),
                        Color(0xFF1E1E1E),
                    ),
                ),
            )
            .padding(horizontal = 16.dp)
            .then(modifier),
    ) {
        // weight(1f) gives this column all the height left after the button, so the button stays
        // pinned at the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // The summary text is filled from the selected answers. With no finalScreen or
            // summaryText, an empty Text is still laid out.
            Text(
                text = finalScreen?.summaryText?.textFromModel(
                    modelValues = selectedAnswers,
                ) ?: "",
                color = LocalQuestionnaireColors.current.textPrimary,
                style = LocalQuestionnaireTypography.current.body,
            )

            // The header is declared before the overlay column, so the summary rows and step
            // indicator draw on top of the header images.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // Personalized header showing user replies
                showHeader(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .fillMaxWidth(0.7f)
                        .align(Alignment.TopEnd),
                    title = replyToQuestion1,
                    subtitle = replyToQuestion2,
                )

                // matchParentSize sizes this column to the Box after the other child has been
                // measured, without affecting the Box's own size.
                Column(
                    modifier = Modifier.matchParentSize(),
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // Rows are added in a fixed order: objective, difficulty, place, duration,
                    // frequency. Only frequency is unconditional, so the list holds between one
                    // and five items.
                    val summaryItems = buildList {
                        // Objective
                        workoutTypeValue?.title?.let { typeTitle ->
                            add(
                                SummaryItem(
                                    localizedString(Res.string.summary_sports_energy_label.key),
                                    "\uD83C\uDFAF ${localizedString(typeTitle.value)}",
                                    false
                                )
                            )
                        }

                        // Difficulty
                        fitnessLevelInt?.let { level ->
                            val levelDescription = when {
                                // Worked boundaries: a level of 4 or less, including negative
                                // values, is beginner; 5 to 7 is intermediate; exactly 8 is
                                // advanced; 9 and above is pro.
                                level < 5 -> localizedString(Res.string.summary_sports_level_beginner_level.key)
                                level < 8 -> localizedString(Res.string.summary_sports_level_intermediate_level.key)
                                level < 9 -> localizedString(Res.string.summary_sports_level_advanced_level.key)
                                else -> localizedString(Res.string.summary_sports_level_pro_level.key)
                            }
                            // The third SummaryItem argument is true only for the place row.
                            // showSummaryItems does not read it.
                            add(
                                SummaryItem(
                                    localizedString(Res.string.summary_sports_level_label.key),
                                    "\uD83D\uDCAA $levelDescription",
                                    false
                                )
                            )
                        }

                        // Place
                        workoutPlaceValue?.title?.let { placeTitle ->
                            add(
                                SummaryItem(
                                    localizedString(Res.string.summary_sports_place_label.key),
                                    "\uD83D\uDC5F ${localizedString(placeTitle.value)}",
                                    true
                                )
                            )
                        }

                        // Duration
                        workoutDurationValue?.title?.let { durationTitle ->
                            add(
                                SummaryItem(
                                    localizedString(Res.string.summary_sports_duration_label.key),
                                    "\u23F3 ${localizedString(durationTitle.value)}",
                                    false
                                )
                            )
                        }

                        // Frequency (always visible, fixed value)
                        add(
                            SummaryItem(
                                localizedString(Res.string.summary_sports_frequency_label.key),
                                "\uD83D\uDCC6 ${localizedString(Res.string.summary_sports_frequency_value.key)}",
                                false
                            )
                        )
                    }

                    // The items are shown in the order they were added to the list above.
                    showSummaryItems(
                        items = summaryItems,
                    )

                    // This flexible spacer pushes the step indicator to the bottom of the overlay
                    // column, however many summary rows there are.
                    Spacer(
                        modifier = Modifier.weight(1f),
                    )

                    // Without finalScreen or its flag, the empty progress drawable is shown.
                    showStepIndicator(
                        selected = finalScreen?.showStepIndicator ?: false,
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        //**********************Buttons**********************
        ElevatedOptionButton(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalQuestionnaireColors.current.background)
                .padding(top = 16.dp, bottom = 24.dp)
                .navigationBarsPadding(),
            config = getMyPlanStep,
            buttonSize = ButtonSize.Default,
            onNextClick,
            emptyMap(),
        )
    }
}

/**
 * The image fills the width and its height follows the drawable's aspect ratio. Four equally
 * weighted labels are centered over it as a row.
 */
@Composable
fun showStepIndicator(
    selected: Boolean,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Image(
            painter = painterResource(
                if (selected) Res.drawable.icon_onboarding_progresso else Res.drawable.icon_onboarding_progresso_vuoto,
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // it runs from 0 to 3, so the labels are numbered 1 to 4 through the placeholder
            // format. Each one is centered in its quarter of the width.
            repeat(4) {
                Text(
                    text = localizedString(Res.string.step_indicator_placeholder.key, it + 1),
                    modifier = Modifier.weight(1f),
                    color = LocalQuestionnaireColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalQuestionnaireTypography.current.small3,
                )
            }
        }
    }
}

/**
 * HeaderMeasurePolicy gets one or two children. The title slot is always emitted first, as an
 * image or an empty Box, so the subtitle, when present, is always the second child.
 */
@Composable
fun showHeader(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
) {
    Layout(
        content = {
            val rownTitle = title.orEmpty()
            if (rownTitle.isNotEmpty()) {
                // The 30dp start padding and start alignment shift the title image away from the
                // left edge inside its measured slot.
                Image(
                    painter = imagePainter(rownTitle),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 30.dp),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                // Empty placeholder when there is no title image
                Box {}
            }

            val rownSubtitle = subtitle.orEmpty()
            if (rownSubtitle.isNotEmpty()) {
                // Emitted only for a non-empty subtitle. An empty or null subtitle adds no child
                // at all, unlike the title slot.
                Image(
                    painter = imagePainter(rownSubtitle),
                    contentDescription = null,
                    modifier = Modifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth,
                )
            }
        },
        modifier = modifier,
        measurePolicy = HeaderMeasurePolicy,
    )
}

@Composable
fun showSummaryItems(
    items: List<SummaryItem>,
) {
    Column {
        // The destructuring reads only the first two SummaryItem components, so the boolean given
        // to each item has no effect on this rendering.
        items.forEach { (title, value) ->
            showSummaryItem(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                title = title,
                value = value,
            )
        }
    }
}
