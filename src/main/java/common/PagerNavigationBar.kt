package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import home.composeIn

/**
 * A pager's navigation bar (mealplan.MealPlanSettingsSection's case 2), in the compiled form: the
 * previous button goes back while a page stands before ([canGoBack]), else leaves through
 * [onClose]; the next button goes on while a page stands after ([canGoForward]), else completes.
 */
fun PagerNavigationBar(
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit,
    onComplete: () -> Unit,
    nextText: String,
    previousText: String,
    canGoBack: Boolean,
    canGoForward: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = if (canGoBack) onPrevious else onClose, modifier = Modifier.testTag("pager_previous")) { Text(previousText) }
            Button(onClick = if (canGoForward) onNext else onComplete, modifier = Modifier.testTag("pager_next")) { Text(nextText) }
        }
    }
}
