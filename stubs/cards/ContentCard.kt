// Stand-in for the made-up cards.ContentCard, for app.dashboard.ComposableContent2's compiled calls (its cases 3
// and 4): voyager's Navigator(screen, disposeBehavior, onBackPressed, key, content) with the caller's changed and
// defaults masks, a null argument whose defaults bit is set taking voyager's default. It hands on through
// NavigatorCall, as Kotlin cannot hand a Composer to a composable.
package cards

import androidx.compose.runtime.Composer
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior

fun ContentCard(
    screen: Screen,
    disposeBehavior: NavigatorDisposeBehavior?,
    onBackPressed: Function1<Screen, Boolean>?,
    key: String?,
    content: Function3<*, *, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    NavigatorCall.navigator(screen, disposeBehavior, onBackPressed, key, content, composer, changed, defaults)
}
