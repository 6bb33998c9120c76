package app.duration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import home.composeIn

/**
 * The home's header under the holder name its compiled restart lambda gives it (composables.ComposableRestartLambda
 * imports this as HomeScreenKt, the name of HomeScreen.kt's own Java class, which Kotlin can't name).
 */
object HomeScreens {
    /** The user's header (case 4): HomeScreen.kt's UserHeader. */
    @Suppress("UNCHECKED_CAST")
    fun UserHeader(userState: State<*>, navigateToProfile: Function0<Unit>, onFeedbackClick: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { UserHeader(userState as State<user.User?>, navigateToProfile, onFeedbackClick) }
}
