package search

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import home.composeIn
import theme.AppTheme

/**
 * A search field's trailing icon as app.mealplan.ScreenContentLambda's kind 5 crossfades it in while [query]
 * holds text: kind 0 draws the icon it is handed, and a press clears the query.
 */
class SearchFieldLambda(
    val query: MutableState<*>,
    val kind: Int,
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(icon: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composeIn(composer) {
                Icon(
                    painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        @Suppress("UNCHECKED_CAST")
                        (query as MutableState<String>).value = ""
                    },
                    tint = AppTheme.colors.text.secondary,
                )
            }
            else -> throw IllegalStateException("SearchFieldLambda: no content $kind")
        }
    }
}
