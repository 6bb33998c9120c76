/*
 * Re-runs NavigationContent.show with the arguments captured at construction, for use as a
 * recompose callback; the file-level suppression lets it reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import navigation.NavigationInfo
import screens.NavigationContent

class NavigationContentLambda(
    val isFullScreen: Boolean,
    val isTopLevel: Boolean,
    val isLoading: Boolean,
    val graphsInfo: List<NavigationInfo.GraphIdInfo>,
    val screenNavigationInfo: NavigationInfo.ScreenNavigationInfo,
    val onBackClick: () -> Unit,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored; the stored flags, with their lowest bit set,
        // go through updateChangedFlags instead.
        NavigationContent.show(
            isFullScreen = isFullScreen,
            isTopLevel = isTopLevel,
            isLoading = isLoading,
            graphsInfo = graphsInfo,
            screenNavigationInfo = screenNavigationInfo,
            onBackClick = onBackClick,
            composer = composer,
            changed = updateChangedFlags(flags or 0x1),
        )
    }
}
