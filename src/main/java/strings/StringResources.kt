package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import home.composeIn

/** The string resource [id] read in [composer], as Compose's `stringResource(id)` compiles. */
fun stringResourceOf(id: Int, composer: Composer): String {
    var text = ""
    composeIn(composer) { text = stringResource(id) }
    return text
}

/** The string resource [id] formatted with [args] in [composer], as `stringResource(id, *args)` compiles. */
fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String {
    var text = ""
    // Android formats a null argument as "null", as Compose's compiled call hands the array on.
    @Suppress("UNCHECKED_CAST")
    val formatArgs = args as Array<out Any>
    composeIn(composer) { text = stringResource(id, *formatArgs) }
    return text
}
