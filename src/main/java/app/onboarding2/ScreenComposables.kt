/*
 * Provides lambda factories whose composables are invoked later by the container that receives
 * them. The cycle screen fades between start dates with AnimatedContent and hands each date to
 * CycleContentAnimation, while the rate-us sheet animates between RateUsScreen values and hands
 * off to rateUsScreenContent. The text-field decoration draws a rounded box whose border grows
 * from 1 dp to 2 dp and whose background fills while focused, with a 56 dp minimum height unless a
 * fixed height is given. The quiz summary item turns the optional answers into localized rows for
 * SummaryTable, followed by the answer tags.
 */
package app.onboarding2

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cycle.CommentViewModel
import app.localization.localizedString
import app.quiz.Answer
import app.quiz.summary.AnswerTags
import app.quiz.summary.SummaryRow
import app.quiz.summary.SummaryTable
import app.quiz.summary.TableStyle
import app.quiz.theme.QuizTheme
import app.rateus.RateUsActions
import app.rateus.RateUsPromptViewModel
import app.rateus.RateUsScreen
import app.rateus.rateUsScreenContent
import resources.Res
import resources.activityLabel
import resources.calendarLabel
import resources.calendarValue
import resources.fourPlaces
import resources.goalLabel
import resources.levelHigh
import resources.levelLabel
import resources.levelLow
import resources.levelMax
import resources.levelMedium
import resources.manyPlaces
import resources.placesLabel
import resources.summarySubtitle
import resources.summaryTitle
import resources.timeLabel
import app.theme.ThemeProvider
import app.ui.text.AppText
import kotlinx.datetime.LocalDate

/** Schermata ciclo: anima il passaggio tra le date di inizio ciclo. */
internal fun cycleScreenContent(
    cycleStartDate: LocalDate,
    viewModel: CommentViewModel,
    listState: LazyListState,
    rateUsExpanded: State<*>,
    uiState: State<*>,
    onDayClick: Function1<*, *>
): @Composable (Dp) -> Unit = { contentSize ->
    AnimatedContent(
        targetState = cycleStartDate,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Q4CycleScreenAnimation",
        content = CycleContentAnimation(viewModel, listState, rateUsExpanded, contentSize, uiState, onDayClick)
    )
}

/** Contenuto del bottom sheet di valutazione: anima il passaggio tra le schermate. */
internal fun rateUsDialogContent(
    screenState: MutableState<RateUsScreen>,
    promptState: MutableState<*>,
    viewModel: RateUsPromptViewModel,
    activity: Activity,
    actions: RateUsActions,
    dialogState: MutableState<*>
): @Composable ColumnScope.() -> Unit = {
    AnimatedContent(
        targetState = screenState.value,
        label = "rateUsScreen",
        content = rateUsScreenContent(promptState, viewModel, activity, actions, dialogState)
    )
}

/** Decorazione del campo di testo: bordo, sfondo e placeholder dipendono dal focus e dal valore. */
internal fun textFieldDecoration(
    verticalAlignment: Alignment.Vertical,
    height: Dp?,
    isFocused: MutableState<Boolean>,
    trailingContent: (@Composable () -> Unit)?,
    placeholder: String?,
    value: String
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val sizeModifier = if (height != null) Modifier.height(height) else Modifier.heightIn(min = 56.dp)
    val borderWidth = if (isFocused.value) 2.dp else 1.dp
    Row(
        modifier = sizeModifier
            .border(borderWidth, ThemeProvider.LocalTheme.current.colors.border, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (isFocused.value) ThemeProvider.LocalTheme.current.colors.focusedBackground else Color.Transparent
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = verticalAlignment
    ) {
        // The weight makes this box take all the width left after the trailing content, so the
        // trailing slot stays at the right edge while the placeholder and the input share the
        // rest.
        Box(modifier = Modifier.weight(1f)) {
            // Il placeholder compare solo finché il campo è vuoto
            if (placeholder != null && value.isEmpty()) {
                AppText(
                    text = placeholder,
                    color = ThemeProvider.LocalTheme.current.colors.placeholder,
                    style = ThemeProvider.LocalTypography.current.body
                )
            }
            // Drawn after the placeholder in the same box, so the editable text is stacked on top
            // of it; the placeholder disappears once value is non-empty, for example after the
            // first typed character.
            innerTextField()
        }
        // Nothing is drawn here when no trailing content is supplied, which leaves the weighted
        // box the full row width.
        trailingContent?.invoke()
    }
}

/** Elemento di riepilogo del questionario: titolo, sottotitolo, tabella delle risposte e tag. */
internal fun quizSummaryItem(
    goal: Answer?,
    time: Answer?,
    level: Int?,
    activity: Answer?,
    places: Set<Answer>?,
    tags: Set<*>
): @Composable LazyItemScope.() -> Unit = {
    Column {
        // Title and subtitle are looked up from resources by key each time the item composes, with
        // an 8 dp gap between them and a 32 dp gap before the table.
        Text(
            text = localizedString(Res.string.summaryTitle.key),
            color = QuizTheme.LocalColors.current.text,
            style = QuizTheme.LocalTypography.current.title
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = localizedString(Res.string.summarySubtitle.key),
            color = QuizTheme.LocalColors.current.text,
            style = QuizTheme.LocalTypography.current.subtitle
        )
        Spacer(Modifier.height(32.dp))
        // Rows are built in a fixed order: goal, time, level, activity, calendar, places. Each
        // optional row is skipped when its answer or its option is null, so an unanswered quiz
        // still yields the calendar row.
        val rows = buildList {
            val goalOption = goal?.option
            if (goalOption != null) {
                add(
                    SummaryRow(
                        localizedString(Res.string.goalLabel.key),
                        "\ud83c\udfaf " + localizedString(goalOption.titleKey),
                        false
                    )
                )
            }
            val timeOption = time?.option
            if (timeOption != null) {
                add(
                    SummaryRow(
                        localizedString(Res.string.timeLabel.key),
                        "\u23f3 " + localizedString(timeOption.titleKey),
                        false
                    )
                )
            }
            // Maps the numeric level to a bucket by the first matching bound: 4 gives low, 5 to 7
            // give medium, 8 gives high, and 9 or anything above gives max; negative values also
            // fall into low.
            if (level != null) {
                val levelText = when {
                    level < 5 -> localizedString(Res.string.levelLow.key)
                    level < 8 -> localizedString(Res.string.levelMedium.key)
                    level < 9 -> localizedString(Res.string.levelHigh.key)
                    else -> localizedString(Res.string.levelMax.key)
                }
                add(SummaryRow(localizedString(Res.string.levelLabel.key), "\ud83d\udcaa " + levelText, false))
            }
            val activityOption = activity?.option
            if (activityOption != null) {
                // This is the only row built with true as its third argument; every other row
                // passes false.
                add(
                    SummaryRow(
                        localizedString(Res.string.activityLabel.key),
                        "\ud83d\udc5f " + localizedString(activityOption.titleKey),
                        true
                    )
                )
            }
            // Added unconditionally, with a fixed localized value rather than one taken from the
            // answers.
            add(
                SummaryRow(
                    localizedString(Res.string.calendarLabel.key),
                    "\ud83d\udcc6 " + localizedString(Res.string.calendarValue.key),
                    false
                )
            )
            if (places != null) {
                // Fino a tre luoghi vengono elencati per nome, oltre si usa un testo riassuntivo
                val placesText = when {
                    // Places with a null option or title key are dropped, so three chosen places
                    // may list fewer names; an empty set gives an empty string and the row shows
                    // only its prefix.
                    places.size < 4 -> places
                        .map { place -> place.option?.titleKey?.let { localizedString(it) } }
                        .filterNotNull()
                        .joinToString(", ")
                    // Only a set of exactly four places reaches this branch; five or more use the
                    // generic many-places text.
                    places.size < 5 -> localizedString(Res.string.fourPlaces.key)
                    else -> localizedString(Res.string.manyPlaces.key)
                }
                add(SummaryRow(localizedString(Res.string.placesLabel.key), "\ud83d\udccd " + placesText, false))
            }
        }
        // The table receives the rows already localized, in the order they were added.
        SummaryTable(rows, Modifier.fillMaxWidth(), TableStyle)
        // Tags and their 16 dp gap appear only when the set has at least one entry; an empty set
        // leaves the table as the last element.
        if (tags.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            AnswerTags(tags)
        }
    }
}
