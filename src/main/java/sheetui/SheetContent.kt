package sheetui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import sheet.SheetViewModel
import theme.AppTheme

/**
 * A sheet's content in the compiled form (kind 6, the one its callers name): its [text]. [viewModel],
 * [context] and [state] are the sheet's, as its callers hand them.
 */
class SheetContent(
    val viewModel: SheetViewModel,
    val context: android.content.Context,
    val text: String,
    val state: androidx.compose.runtime.MutableState<*>,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            Text(text, color = AppTheme.colors.text.primary, modifier = Modifier.padding(24.dp))
        }
    }
}
