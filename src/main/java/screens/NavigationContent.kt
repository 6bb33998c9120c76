package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import navigation.NavigationInfo

/** The quiz's top bar, in the compiled form its restart (app.onboarding.ui.NavigationContentLambda) calls. */
object NavigationContent {
    /**
     * Back ([onBackClick]) unless the screen is a top-level one, and the progress through the
     * quiz's graphs up to [screenNavigationInfo], hidden on a full-screen screen and while loading.
     */
    fun show(
        isFullScreen: Boolean,
        isTopLevel: Boolean,
        isLoading: Boolean,
        graphsInfo: List<NavigationInfo.GraphIdInfo>,
        screenNavigationInfo: NavigationInfo.ScreenNavigationInfo,
        onBackClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (!isTopLevel) TextButton(onClick = onBackClick) { Text("Back") }
            val total = graphsInfo.sumOf { it.elements }
            if (!isFullScreen && !isLoading && total > 0) {
                val done = graphsInfo.take(screenNavigationInfo.graphIndex).sumOf { it.elements } + screenNavigationInfo.indexInGraph + 1
                LinearProgressIndicator(progress = { done.toFloat() / total }, modifier = Modifier.weight(1f))
            }
        }
    }
}
