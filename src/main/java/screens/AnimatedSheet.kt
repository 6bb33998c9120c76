package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.BottomSheetDefaults
import home.composeIn

/**
 * A bottom sheet over the screen (mealplan.MealPlanSettingsSection's case 1), in the compiled form:
 * [content] in the sheet; dismissing it runs [onHidden] and then [onDismiss]. [default] bits 0, 2
 * and 3 are [modifier], [sheetState] (material3's SheetState) and [shape].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun AnimatedSheet(
    modifier: Modifier?,
    onDismiss: () -> Unit,
    sheetState: Any?,
    shape: Shape?,
    content: Function3<ColumnScope, Composer, Int, Unit>,
    onHidden: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        ModalBottomSheet(
            onDismissRequest = { onHidden(); onDismiss() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState as SheetState? ?: rememberModalBottomSheetState(),
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
        ) {
            content(this, currentComposer, 0)
        }
    }
}
