package app.homenav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.home.HomeViewModel
import app.navigation.Route
import home.composeIn
import theme.AppTheme

/**
 * One destination of the home screen's bottom bar in the compiled form its restart lambda
 * (app.cancellation.DispatchingComposable, id 1) calls: [label] (the route's own label when null) in the accent
 * colour when [selected], as the bar's items show, with [detail] under it where given.
 */
fun HomeDestination(
    homeViewModel: HomeViewModel,
    route: Route,
    selected: Boolean,
    label: String?,
    detail: String?,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        Column(Modifier.padding(12.dp).testTag("tab_${route.route}")) {
            Text(text = label ?: route.label, color = if (selected) AppTheme.colors.accent else AppTheme.colors.text.secondary)
            detail?.let { Text(text = it, color = AppTheme.colors.text.secondary) }
        }
    }
}
