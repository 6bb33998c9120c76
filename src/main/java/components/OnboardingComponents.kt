/*
 * Draws the onboarding's option cards in three layouts, plus a plan summary with a Continue
 * button. Each public entry runs its body through composeIn on the given composer. The three
 * option entries read isSelected.value when their body is composed. Both grid layouts share
 * OptionTile, and every option layout, row included, takes its look and tap handling from
 * optionFrame. Title and subtitle texts are resolved against selectedValues, so picks held there
 * change what a card reads.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.model.element.Selector
import app.quiz.theme.LocalQuizColors
import app.quiz.theme.LocalQuizShapes
import app.quiz.theme.LocalQuizTypography
import app.ui.common.rememberUrlPainter
import app.ui.util.resolveText
import home.composeIn

/**
 * The onboarding's option cards, in the compiled form their restarts call (the changed mask and
 * the Composer first): a card of a [Selector], its title (placeholders filled from the selected
 * values), framed in the accent colour while picked, tappable while the selector is enabled.
 */
object OnboardingComponents {
    /** A grid tile: the selector's start image over its title and subtitle. */
    fun gridOption2(
        changed: Int, composer: Composer, isSelected: State<Boolean>, modifier: Modifier,
        selector: Selector, selectedValues: Map<*, *>, onClick: () -> Unit,
    ) = composeIn(composer) { OptionTile(isSelected.value, modifier, selector, selectedValues, onClick, withSubtitle = true) }

    /** A grid tile: the selector's start image over its title. */
    fun gridOption(
        changed: Int, composer: Composer, isSelected: State<Boolean>, modifier: Modifier,
        selector: Selector, selectedValues: Map<*, *>, onClick: () -> Unit,
    ) = composeIn(composer) { OptionTile(isSelected.value, modifier, selector, selectedValues, onClick, withSubtitle = false) }

    /** A row: the selector's start image beside its title. */
    fun plainOption(
        changed: Int, composer: Composer, isSelected: State<Boolean>, modifier: Modifier,
        selector: Selector, selectedValues: Map<*, *>, onClick: () -> Unit,
    ) = composeIn(composer) {
        // Uses the same optionFrame as the grid tiles, so a row looks and reacts like a tile when
        // picked, differing only in layout: image and title side by side, 12dp apart and centred
        // vertically.
        Row(
            optionFrame(isSelected.value, modifier, selector, onClick),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start image is optional, and without one the row shows the title alone; rows use
            // a 32dp image where tiles use 64dp.
            selector.startImage?.let { Image(rememberUrlPainter(it.imageUrl), null, Modifier.size(32.dp)) }
            // The title is resolved against selectedValues on each composition, so placeholders
            // follow the current picks.
            Text(resolveText(selector.title, selectedValues), color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.bodyMedium)
        }
    }

    /**
     * The plan summary: its [title], the chosen [goal] and [fitnessLevel], the [workouts] and
     * [workoutDays] picked, and Continue, which calls [onContinueClicked] (none while [isLoading]).
     */
    fun planSummary(
        modifier: Modifier, title: String, goal: String, fitnessLevel: String, isLoading: Boolean,
        workouts: Set<*>, workoutDays: Set<*>, onContinueClicked: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // The title comes first, then the non-empty summary lines, then the button, each 12dp
        // apart.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.bodyMedium)
            // The sets are joined with joinToString's default separator, so a workouts set of A
            // and B reads "A, B".
            for (line in listOf(goal, fitnessLevel, workouts.joinToString(), workoutDays.joinToString())) {
                // Blank entries are skipped, so an empty set or an empty goal leaves no empty
                // line.
                if (line.isNotEmpty()) Text(line, color = LocalQuizColors.current.textPrimary)
            }
            // While isLoading the button is disabled and ignores taps; otherwise onContinueClicked
            // gets Unit as its argument.
            Button(onClick = { onContinueClicked(Unit) }, enabled = !isLoading) { Text("Continue") }
        }
    }

    /**
     * Shared by gridOption and gridOption2, which differ only in withSubtitle.
     */
    @Composable
    private fun OptionTile(
        selected: Boolean, modifier: Modifier, selector: Selector, selectedValues: Map<*, *>,
        onClick: () -> Unit, withSubtitle: Boolean,
    ) {
        // wrapContentHeight comes after the frame, so the tile is as tall as its image and texts.
        Column(
            optionFrame(selected, modifier, selector, onClick).wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            selector.startImage?.let { Image(rememberUrlPainter(it.imageUrl), null, Modifier.size(64.dp)) }
            Text(resolveText(selector.title, selectedValues), color = LocalQuizColors.current.textPrimary, style = LocalQuizTypography.current.bodyMedium)
            // Only gridOption2 passes true here.
            if (withSubtitle) {
                // The subtitle is resolved against the same selectedValues as the title and drawn
                // smaller in the secondary colour.
                Text(resolveText(selector.subtitle, selectedValues), color = LocalQuizColors.current.textSecondary, style = LocalQuizTypography.current.caption)
            }
        }
    }

    /**
     * Modifier order matters here. Clip comes first so the background and the tap ripple stay
     * inside the card's shape. Padding comes last so the whole card, padding included, responds to
     * taps.
     */
    @Composable
    private fun optionFrame(selected: Boolean, modifier: Modifier, selector: Selector, onClick: () -> Unit): Modifier {
        // The shape is read once and used for both the clip and the border, so the outline follows
        // the clipped corners.
        val shape = LocalQuizShapes.current.card
        return modifier
            .clip(shape)
            .background(if (selected) LocalQuizColors.current.selectedBackground else LocalQuizColors.current.surface)
            .border(2.dp, if (selected) LocalQuizColors.current.accent else LocalQuizColors.current.outline, shape)
            .clickable(enabled = selector.isEnabled, onClick = onClick)
            .padding(16.dp)
    }
}
