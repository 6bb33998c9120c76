/*
 * Draws a full-width row with one equal-width column for each Tab entry, and each column shows the
 * tab's title over a 2dp underline. The caller keeps the selection: the bar only compares each tab
 * with selected and reports taps through onSelect. The highlight moves only once the caller passes
 * a new selected value.
 */
package tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import tabs.Tab
import theme.AppTheme

/**
 * The plan screen's top bar (app.ui3.ScreenComposableLambda's kind 9): the fitness plan's and the meal
 * plan's tabs, [selected] underlined in the accent colour, each tagged with its name; a tap hands its
 * tab to [onSelect]. [default] bit 0 is [modifier].
 */
fun TopBar(
    modifier: Modifier?,
    selected: Tab,
    onSelect: (Tab) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Row((modifier ?: Modifier).fillMaxWidth()) {
            // Entries come in declaration order, so FITNESS is drawn to the left of MEAL.
            Tab.entries.forEach { tab ->
                val color = if (tab == selected) AppTheme.colors.accent else AppTheme.colors.text.secondary
                Column(
                    Modifier.weight(1f).clickable { onSelect(tab) }.testTag(tab.name),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Every tab other than FITNESS takes the meal plan title.
                    Text(
                        stringResource(if (tab == Tab.FITNESS) R.string.fitness_plan_tab_title else R.string.meal_plan_tab_title),
                        color = color,
                        modifier = Modifier.padding(vertical = 12.dp),
                    )
                    // The underline is always laid out and only its colour changes, so a column is
                    // the same height whether or not its tab is selected.
                    Box(Modifier.fillMaxWidth().height(2.dp).background(if (tab == selected) color else Color.Transparent))
                }
            }
        }
    }
}
