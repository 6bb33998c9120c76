/*
 * Renders selectable cards for a fitness level or a plan option, each built on SelectionCard with
 * a title, description, icon and selected flag. Level cards report the tapped level to the view
 * model. Option cards toggle the option id in a copy of the selected ids and report the new list.
 */
package dalbelio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import app.profile.tracking.DalbeLioViewModel
import app.workout5.FitnessLevel
import cards.SelectionCard
import categories.OptionCategory
import components.toggle
import display.iconRes
import display.titleRes
import plans.PlanOption

@Composable
fun PlanItemContent(
    vm: DalbeLioViewModel,
    selected: State<FitnessLevel?>,
    level: FitnessLevel,
) {
    val title = stringResource(level.titleRes())
    // The test tag is the same localized title string, so the tag changes with the locale.
    val modifier = Modifier.testTag(stringResource(level.titleRes()))
    val desc = stringResource(
        when (level) {
            FitnessLevel.Beginner -> R.string.fitness_plan_beginner_subtitle
            FitnessLevel.Intermediate -> R.string.fitness_plan_intermediate_subtitle
            FitnessLevel.Advanced -> R.string.fitness_plan_advanced_subtitle
        }
    )
    val icon = when (level) {
        FitnessLevel.Beginner -> 2131231130
        FitnessLevel.Intermediate -> 2131231132
        FitnessLevel.Advanced -> 2131231131
    }
    // Only the card equal to the current selection is marked; a null selection marks none.
    SelectionCard(
        modifier,
        title,
        desc,
        icon,
        selected = level == selected.value,
        onClick = { vm.onFitnessLevelSelected(level) },
    )
}

@Composable
fun PlanOptionContent(
    vm: DalbeLioViewModel,
    selectedIds: State<List<String>>,
    option: PlanOption,
) {
    val category = OptionCategory.fromId(option.id)
    val title = option.title
    val modifier = Modifier.testTag(title)
    // A missing description shows as an empty string.
    val desc = option.description ?: ""
    val icon = category.iconRes()
    val isSelected = selectedIds.value.contains(option.id)
    // Tapping builds a new list from the current ids with this id toggled and passes it to
    // onOptionsChanged.
    SelectionCard(
        modifier,
        title,
        desc,
        icon,
        selected = isSelected,
        onClick = {
            val ids = selectedIds.value.toMutableList()
            ids.toggle(option.id)
            vm.onOptionsChanged(ids)
        },
    )
}

/**
 * Same as PlanOptionContent, except the new list goes to onSecondaryOptionsChanged.
 */
@Composable
fun PlanOptionRowContent(
    vm: DalbeLioViewModel,
    selectedIds: State<List<String>>,
    option: PlanOption,
) {
    val title = option.title
    val modifier = Modifier.testTag(title)
    val desc = option.description ?: ""
    val icon = OptionCategory.fromId(option.id).iconRes()
    val isSelected = selectedIds.value.contains(option.id)
    SelectionCard(
        modifier,
        title,
        desc,
        icon,
        selected = isSelected,
        onClick = {
            val ids = selectedIds.value.toMutableList()
            ids.toggle(option.id)
            vm.onSecondaryOptionsChanged(ids)
        },
    )
}
