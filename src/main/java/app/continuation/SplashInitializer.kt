/*
 * Runs the splash startup flow inside a Firebase performance trace. It records a first launch,
 * reads the stored sign-in state and loads startup data, then picks the one screen that replaces
 * the splash. A too-old app version takes precedence over everything else. Signed-out users go to
 * sign-up/sign-in, or to a password-reset deep link. Signed-in users first have product accesses
 * and profile fetched in parallel. Each return stops the trace.
 */
package app.continuation

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.viewModelScope
import app.log.Logger
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import deeplinks.RestorePassword
import app.analytics.events.LaunchFirstTimeEvent

internal suspend fun StartupViewModel.splashInitializer(context: Context) {
    val trace = Firebase.performance.newTrace("splash_initialize")
    trace.start()

    // First launch: no install date stored yet.
    val now = getInstallAppDateTimeUseCase()
    // A null stored date marks the first launch, so the event fires once and the saved local
    // wall-clock time prevents repeats.
    if (now == null) {
        analytics.track(LaunchFirstTimeEvent)
        saveInstallAppDateTimeUseCase(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    }

    val isSignedIn = authManager.checkStore()

    loadStartupData(isSignedIn, context)

    val minimumSupportedVersion = getMinimumSupportedVersionUseCase()
    val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // The long version code includes versionCodeMajor. For example, a minimum of 120 against an
    // installed 118 opens force_update and drops splash from the back stack.
    if (minimumSupportedVersion > PackageInfoCompat.getLongVersionCode(pkgInfo)) {
        navigationRouter.navigateTo(
            route = "force_update",
            popUpTo = "splash",
            popUpToInclusive = true,
        )
        trace.stop()
        return
    }

    if (!isSignedIn) {
        navigationRouter.navigateTo(
            route = "sign_up_sign_in",
            popUpTo = "splash",
            popUpToInclusive = true,
        )

        // The deep link is read after the sign-in navigation, so a RestorePassword token stacks
        // change_password above sign-up/sign-in. Any other link setting is cleared.
        val deepLink = deepLinkManager.resolveDeepLink("action")
        if (deepLink is RestorePassword) {
            navigationRouter.navigateTo(
                route = "change_password/" + deepLink.token
            )
            trace.stop()
            return
        }
        deepLinkManager.clearDeepLinkSetting()
        trace.stop()
        return
    }

    val jobSettings = viewModelScope.async { fetchProductAccessesUseCase.fetch() }
    val jobProfile = viewModelScope.async { fetchCurrentUserStateUseCase() }

    // A failure in either request is only logged, and navigation below still runs.
    try {
        awaitAll(jobSettings, jobProfile)
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        Logger.errorLazy(t) { LoginLogMessage.ProfileFetchFailed }
    }

    val isProfileSetupCompleted = false

    // A refused token refresh in those requests signed the user out: she starts at sign-up / sign-in.
    navigationRouter.navigateTo(
        route = if (authManager.checkStore()) SplashTarget(isProfileSetupCompleted) else "sign_up_sign_in",
        popUpTo = "splash",
        popUpToInclusive = true,
    )
    trace.stop()
}
