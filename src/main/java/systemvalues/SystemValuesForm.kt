package systemvalues

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * The quiz's system values (app.ui3.ScreenComposableLambda's kind 27): a row for each of [values], its
 * key over its value; a tap on a row hands its key to [onEdit]. [default] bit 0 is [modifier].
 */
fun SystemValuesForm(
    modifier: Modifier?,
    values: Map<*, *>,
    onEdit: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().testTag("system_values")) {
            values.forEach { (key, value) ->
                Row(Modifier.fillMaxWidth().clickable { onEdit(key) }.padding(vertical = 12.dp)) {
                    Text(key.toString(), color = AppTheme.colors.text.secondary, modifier = Modifier.weight(1f))
                    Text(value?.toString().orEmpty(), color = AppTheme.colors.text.primary)
                }
            }
        }
    }
}
