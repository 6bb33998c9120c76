/*
 * Shows a quiz summary screen built from previously answered values. BmiSummaryContent reads age,
 * height, weights and unit system from systemValues and reports the computed BMI through
 * onValueSelected. It then lays out a BMI card, a column of summary rows, a body picture, a
 * continue button and an optional info tooltip. The BMI reaches the drawing as a 0..1 progress
 * passed down from BmiCard through BmiScale to the Canvas in BmiScaleLine. BmiCard reports the
 * info icon's root position, which BmiSummaryContent keeps in state to place the tooltip, while
 * summaryRows converts weights for the unit system and estimates calories.
 */
package app.quiz.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import analytics.StringAnalytics as AnalyticsEvent
import resources.Res
import resources.bmi_info_label
import resources.bmi_info_link
import resources.bmi_info_text
import resources.bmi_scale_end
import resources.bmi_scale_start
import resources.bmi_title
import resources.bmi_value
import resources.body_silhouette
import resources.ic_info
import resources.summary_age
import resources.summary_background
import resources.summary_calories
import resources.summary_calories_value
import resources.summary_continue
import resources.summary_title
import resources.summary_weight
import resources.summary_weight_change
import resources.unit_kg
import resources.unit_lb
import app.model.element.Button
import app.model.element.ButtonAction
import app.model.element.ButtonType
import app.model.element.TextValueModel
import app.model.question.Answer
import app.onboarding.MeasurementUnitQuestion
import app.onboarding.SystemValueWithTitle
import app.quiz.summary.components.SummaryRowCard
import app.quiz.summary.model.SummaryRow
import app.quiz.theme.LocalColors
import app.quiz.theme.LocalTypography
import app.screen.BmiScreenParams
import app.ui.button.QuizButton
import app.ui.common.localizedString
import app.ui.common.pxToDp
import app.ui.common.rememberUrlPainter
import app.ui.style.ButtonStyle
import app.units.Height
import app.units.UnitSystem
import app.units.Weight
import app.utils.calculateBmi
import app.utils.imageUrl
import org.jetbrains.compose.resources.painterResource

/**
 * Built once at top level, so every recomposition of the summary hands QuizButton the same
 * instance alongside onNextClick; its id and analytics event name identify the continue press.
 */
val bmiButton = Button(
    id = "bmiButton",
    text = TextValueModel(Res.string.summary_continue.key),
    type = ButtonType.Primary,
    action = ButtonAction.Next,
    analytics = AnalyticsEvent("quizSummaryBodyMetricsPressed", null, false, emptyList())
)

/**
 * progress maps bmi linearly onto minBmi..maxBmi: with the 18 and 30 used by BmiSummaryContent, a
 * BMI of 24 gives (24 - 18) / 12 = 0.5, the middle of the scale. Values outside the range are
 * passed on unclamped, and BmiScaleLine clamps them.
 */
@Composable
fun BmiCard(
    bmi: Float,
    minBmi: Float,
    maxBmi: Float,
    modifier: Modifier = Modifier,
    showInfo: (Offset) -> Unit
) {
    // Holds the icon's top-left in root coordinates and is refreshed on every layout pass, so a
    // click after scrolling still reports where the icon is now.
    var infoIconPosition by remember { mutableStateOf(Offset.Zero) }
    Column(
        modifier = modifier
            .background(LocalColors.current.cardBackground, RectangleShape)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Title and label both take weight 1, so they split equally the width left after the
            // spacers and the icon, and long text wraps inside its half.
            Text(
                text = localizedString(Res.string.bmi_title.key),
                modifier = Modifier.weight(1f, true),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.subtitle
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = localizedString(Res.string.bmi_info_label.key).uppercase(),
                modifier = Modifier.weight(1f, true),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.End,
                style = LocalTypography.current.label
            )
            Spacer(Modifier.width(16.dp))
            Icon(
                painter = painterResource(Res.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .onGloballyPositioned { infoIconPosition = it.positionInRoot() }
                    .clickable { showInfo(infoIconPosition) },
                tint = LocalColors.current.iconTint
            )
        }
        Text(
            text = localizedString(Res.string.bmi_value.key, bmi),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.title
        )
        // Position of the BMI within the displayed range, 0..1 inside it
        val progress = (bmi - minBmi) / (maxBmi - minBmi)
        // Remembered so the seven-stop gradient is created once per BmiCard rather than on each
        // recomposition; with default bounds a horizontal gradient spreads its stops across the
        // width of the shape it fills.
        val lineBrush = remember {
            Brush.horizontalGradient(
                listOf(
                    Color(0xFF4A59E5),
                    Color(0xFF569EF2),
                    Color(0xFF75C6B3),
                    Color(0xFFBFE48B),
                    Color(0xFFFFE593),
                    Color(0xFFFA8557),
                    Color(0xFFEC3E4F)
                )
            )
        }
        BmiScale(
            modifier = Modifier.padding(top = 16.dp),
            progress = progress,
            indicatorColor = LocalColors.current.indicatorFill,
            indicatorBorderColor = LocalColors.current.indicatorBorder,
            lineBrush = lineBrush,
            startLabel = localizedString(Res.string.bmi_scale_start.key),
            endLabel = localizedString(Res.string.bmi_scale_end.key)
        )
    }
}

/**
 * Draws a rounded gradient bar and a pill-shaped marker centred at progress times the width. The
 * Canvas is as tall as the bar or as the marker minus how far it rises above the bar, whichever is
 * larger; with the defaults that is max(8, 14 + 1 - 2) = 13dp.
 */
@Composable
fun BmiScaleLine(
    progress: Float,
    indicatorColor: Color,
    indicatorBorderColor: Color,
    lineBrush: Brush,
    modifier: Modifier = Modifier,
    lineHeight: Dp = 8.dp,
    markerOffset: Dp = 2.dp,
    markerHeight: Dp = 14.dp,
    markerWidth: Dp = 12.dp,
    markerBorderWidth: Dp = 1.dp
) {
    // Clamping to 0..1 pins an out-of-range BMI to an end: 1.25 becomes 1, which puts the marker's
    // centre on the right edge with half of it past the bar.
    val clampedProgress = progress.coerceAtLeast(0f).coerceAtMost(1f)
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(max(lineHeight, markerHeight + markerBorderWidth - markerOffset))
            .then(modifier)
    ) {
        // Centres the bar vertically, so with the default 13dp canvas and 8dp bar it starts 2.5dp
        // down; a corner radius of half the bar height makes both ends fully round.
        val lineTop = (size.height - lineHeight.toPx()) / 2f
        drawRoundRect(
            brush = lineBrush,
            topLeft = Offset(0f, lineTop),
            size = Size(size.width, lineHeight.toPx()),
            cornerRadius = CornerRadius(lineHeight.toPx() / 2f)
        )
        val markerSize = Size(markerWidth.toPx(), markerHeight.toPx())
        // Shifting left by half the marker width centres it on the progress point, and raising it
        // by markerOffset makes it start above the bar, 2.5 - 2 = 0.5dp from the top with the
        // defaults.
        val markerTopLeft = Offset(
            size.width * clampedProgress - markerSize.width / 2f,
            lineTop - markerOffset.toPx()
        )
        val markerCorner = CornerRadius(markerSize.width / 2f)
        drawRoundRect(
            color = indicatorColor,
            topLeft = markerTopLeft,
            size = markerSize,
            cornerRadius = markerCorner
        )
        // The border is stroked after the fill so it lies on top; a stroke is centred on the
        // outline, so half its width falls outside the marker rectangle.
        drawRoundRect(
            color = indicatorBorderColor,
            topLeft = markerTopLeft,
            size = markerSize,
            cornerRadius = markerCorner,
            style = Stroke(markerBorderWidth.toPx())
        )
    }
}

/**
 * Stacks BmiScaleLine over a row of start and end captions and forwards every sizing parameter
 * unchanged. The caller's modifier comes after fillMaxWidth, so padding it adds insets the content
 * inside the full width. With the default empty labels, the caption row still lays out two empty
 * Texts.
 */
@Composable
fun BmiScale(
    modifier: Modifier = Modifier,
    progress: Float,
    indicatorColor: Color,
    indicatorBorderColor: Color,
    lineBrush: Brush,
    startLabel: String = "",
    endLabel: String = "",
    lineHeight: Dp = 8.dp,
    markerOffset: Dp = 2.dp,
    markerHeight: Dp = 14.dp,
    markerWidth: Dp = 12.dp,
    markerBorderWidth: Dp = 1.dp
) {
    Column(modifier = Modifier.fillMaxWidth().then(modifier)) {
        BmiScaleLine(
            progress = progress,
            indicatorColor = indicatorColor,
            indicatorBorderColor = indicatorBorderColor,
            lineBrush = lineBrush,
            lineHeight = lineHeight,
            markerOffset = markerOffset,
            markerHeight = markerHeight,
            markerWidth = markerWidth,
            markerBorderWidth = markerBorderWidth
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = startLabel,
                modifier = Modifier.weight(1f, true),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.caption
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = endLabel,
                modifier = Modifier.weight(1f, true),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.End,
                style = LocalTypography.current.caption
            )
        }
    }
}

/**
 * State flows one way here: systemValues and selectedAnswers are only read, the BmiCard click
 * writes infoAnchor and showInfoPopup, and the Box writes its own root position to
 * contentPosition. The Box draws its children in order, so the button lies over the scrolling
 * column and the popup lies over both.
 */
@Composable
fun BmiSummaryContent(
    modifier: Modifier = Modifier,
    systemValues: Map<String, Any?>,
    selectedAnswers: SnapshotStateMap<String, Set<Answer>>,
    screen: BmiScreenParams?,
    onValueSelected: (Float) -> Unit,
    onNextClick: (Button) -> Unit
) {
    val rowBackground = LocalColors.current.rowBackground
    // Each value is parsed from a SystemValueWithTitle entry's text. A missing key, another type
    // or unparsable text falls back to 0, so the BMI and the rows are still computed from zeros
    // rather than failing.
    val age = (systemValues["age"] as? SystemValueWithTitle)?.value?.toIntOrNull() ?: 0
    val height = (systemValues["height"] as? SystemValueWithTitle)?.value?.toDoubleOrNull() ?: 0.0
    val currentWeight = (systemValues["currentWeight"] as? SystemValueWithTitle)?.value?.toDoubleOrNull() ?: 0.0
    val targetWeight = (systemValues["targetWeight"] as? SystemValueWithTitle)?.value?.toDoubleOrNull() ?: 0.0
    // The text is uppercased and must then match a UnitSystem constant name exactly; a value that
    // matches none makes valueOf throw IllegalArgumentException. Only an absent or
    // non-SystemValueWithTitle entry falls back to METRIC.
    val unitSystem = (systemValues[MeasurementUnitQuestion.key] as? SystemValueWithTitle)?.value
        ?.let { UnitSystem.valueOf(it.uppercase()) }
        ?: UnitSystem.METRIC

    // Keyed on systemValues, so the BMI is reported once after the first composition and again
    // only when a map unequal to the previous one arrives, not on every recomposition.
    LaunchedEffect(systemValues) {
        onValueSelected(calculateBmi(Weight(currentWeight), Height(height)))
    }

    // Takes the first answer stored under the image question's id. bodyImageUrl stays null, and no
    // overlay is drawn, when the screen, its image, its question or any answer is missing.
    val selectedAnswer = screen?.image?.question?.let { selectedAnswers[it.id] }?.firstOrNull()
    val bodyImageUrl = selectedAnswer?.let { screen?.image?.imageUrl(it.id) }

    var showInfoPopup by remember { mutableStateOf(false) }
    var infoAnchor by remember { mutableStateOf(Offset.Zero) }
    // Root position of the outer Box, needed because the icon reports root coordinates while the
    // popup is offset inside this Box.
    var contentPosition by remember { mutableStateOf(Offset.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(Res.drawable.summary_background), contentScale = ContentScale.Crop)
            .then(modifier)
            .onGloballyPositioned { contentPosition = it.positionInRoot() }
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = localizedString(Res.string.summary_title.key),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.title
            )
            // minBmi and maxBmi fix the ends of the scale; the click only stores the icon position
            // and opens the popup.
            BmiCard(
                bmi = calculateBmi(Weight(currentWeight), Height(height)),
                minBmi = 18.0f,
                maxBmi = 30.0f,
                modifier = Modifier.padding(top = 16.dp),
                showInfo = { position ->
                    infoAnchor = position
                    showInfoPopup = true
                }
            )
            // IntrinsicSize.Max makes the row as tall as its taller child's maximum intrinsic
            // height, so the rows column and the picture box share one height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(top = 16.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    summaryRows(age, currentWeight, targetWeight, height, unitSystem).forEach { row ->
                        SummaryRowCard(
                            Modifier
                                .fillMaxWidth()
                                .background(rowBackground, RectangleShape)
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            row.title,
                            row.value,
                            row.highlighted
                        )
                    }
                }
                // Silhouette size in pixels. Because onSizeChanged follows the 16dp top padding,
                // it reports the size inside that padding, and it stays zero until the first
                // layout, so the overlay starts with zero height.
                var bodyImageSize by remember { mutableStateOf(IntSize.Zero) }
                // The overlay's height is set before its 36dp bottom padding, so overlay plus
                // padding equals the silhouette height and the picture itself is 36dp shorter,
                // resting 36dp above the bottom; an empty URL is skipped like a null one.
                Box(modifier = Modifier.weight(1f, true)) {
                    Image(
                        painter = painterResource(Res.drawable.body_silhouette),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .onSizeChanged { bodyImageSize = it },
                        alignment = Alignment.BottomCenter
                    )
                    // The selected answer's picture is drawn over the silhouette at the same height
                    bodyImageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                        Image(
                            painter = rememberUrlPainter(url),
                            contentDescription = null,
                            modifier = Modifier
                                .height(pxToDp(bodyImageSize.height))
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 36.dp)
                        )
                    }
                }
            }
        }
        // navigationBarsPadding comes after the background, so the inset space it adds below the
        // 24dp bottom padding is still filled with the bar colour.
        QuizButton(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(LocalColors.current.buttonBarBackground, RectangleShape)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                .navigationBarsPadding(),
            bmiButton,
            ButtonStyle.Default,
            onNextClick,
            emptyMap()
        )
        if (showInfoPopup) {
            val tooltipColor = LocalColors.current.tooltipBackground
            // Places the info popup just below the info icon, relative to this content
            val offsetY = infoAnchor.y - contentPosition.y
            // For example, an icon at root y 500px, the Box at 100px and density 2 give 400px,
            // which is 200dp, so the popup is offset 224dp down. Its background starts another
            // 16dp lower because the padding comes before the background.
            val offsetDp = with(LocalDensity.current) { offsetY.toDp() }
            Box(
                modifier = Modifier
                    .offset(0.dp, offsetDp + 24.dp)
                    .fillMaxWidth()
                    .padding(start = 13.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .background(tooltipColor, RectangleShape)
                    .drawBehind {
                        // Triangle drawn above the background's top edge, from y -8dp to 0, with a
                        // 16dp base and its tip at the icon's root x. drawBehind coordinates start
                        // at the padded background's top-left.
                        val arrowSize = 8.dp.toPx()
                        val arrowX = infoAnchor.x
                        val arrow = Path().apply {
                            moveTo(arrowX - arrowSize, 0f)
                            lineTo(arrowX, -arrowSize)
                            lineTo(arrowX + arrowSize, 0f)
                            close()
                        }
                        drawPath(arrow, tooltipColor)
                    }
            ) {
                val uriHandler = LocalUriHandler.current
                val linkText = localizedString(Res.string.bmi_info_link.key)
                val infoMessage = localizedString(Res.string.bmi_info_text.key, linkText)
                // The annotation and the underline cover the last linkText.length characters, so
                // they mark the link only when the formatted message ends with it. A 19-character
                // message ending in a 6-character link gets both on 13 until 19.
                val infoText = buildAnnotatedString {
                    append(infoMessage)
                    addStringAnnotation("bmiInfoLink", "bmiInfoLink", length - linkText.length, length)
                    addStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        length - linkText.length,
                        length
                    )
                }
                // The tapped character offset is looked up among annotations tagged bmiInfoLink. A
                // tap outside the annotated range finds none and does nothing; otherwise the
                // annotation's item is passed to openUri.
                ClickableText(
                    text = infoText,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    style = LocalTypography.current.caption.copy(color = LocalColors.current.textPrimary),
                    onClick = { offset ->
                        infoText.getStringAnnotations("bmiInfoLink", offset, offset)
                            .firstOrNull()
                            ?.let { uriHandler.openUri(it.item) }
                    }
                )
            }
        }
    }
}

/**
 * Builds four rows in this order: age, current weight, estimated daily calories and weight change,
 * with only the last one highlighted. Weights are shown in kilograms or pounds according to
 * unitSystem, while the calorie estimate always uses kilograms and the height as given.
 */
@Composable
fun summaryRows(
    age: Int,
    currentWeight: Double,
    targetWeight: Double,
    height: Double,
    unitSystem: UnitSystem
): List<SummaryRow> {
    // Every system other than METRIC takes the pounds branch; for example, an ounce value of 1600
    // gives 1600 / 16 = 100 lb.
    val (current, target, unit) = if (unitSystem == UnitSystem.METRIC) {
        Triple(
            Weight(currentWeight).toKilograms(),
            Weight(targetWeight).toKilograms(),
            localizedString(Res.string.unit_kg.key)
        )
    } else {
        // Ounces to pounds
        Triple(
            (Weight(currentWeight).toOunces().value / 16).toFloat(),
            (Weight(targetWeight).toOunces().value / 16).toFloat(),
            localizedString(Res.string.unit_lb.key)
        )
    }
    // Weights are rounded to one decimal with rint, which sends exact halves to the even
    // neighbour: 72.46 gives 724.6, then 725.0, then 72.5. The change is target minus current, so
    // it is negative when losing weight: 65.0 - 72.46 becomes -7.5. For calories, height 180, 80
    // kg and age 30 give 863.82 + 1160.122 - 170.31 = 1853.632, which toInt truncates to 1853.
    return listOf(
        SummaryRow(localizedString(Res.string.summary_age.key), age.toString(), false),
        SummaryRow(
            localizedString(Res.string.summary_weight.key),
            "${Math.rint(current * 10.0) / 10.0} $unit",
            false
        ),
        SummaryRow(
            localizedString(Res.string.summary_calories.key),
            localizedString(
                Res.string.summary_calories_value.key,
                // Harris-Benedict basal metabolic rate
                (4.799 * height + (Weight(currentWeight).toKilograms() * 13.397 + 88.362) - age * 5.677).toFloat().toInt()
            ),
            false
        ),
        SummaryRow(
            localizedString(Res.string.summary_weight_change.key),
            "${Math.rint((target - current) * 10.0) / 10.0} $unit",
            true
        )
    )
}
