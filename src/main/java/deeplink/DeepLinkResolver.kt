/*
 * Reads a pending deep link from preferences, parses it for a caller-given identifier, and removes
 * the stored value once it no longer resolves. It also checks whether a link targets the paywallV1
 * feature. resolveDeepLink and clearDeepLinkSetting share the "deeplink" preference key.
 */
package deeplink

import deeplinkfeature.PaywallV1Feature
import app.navigation.deeplink.DeepLinkRouter
import deeplinks.CurrentPhase
import deeplinks.CycleUpdate
import deeplinks.DeepLink
import deeplinks.NoDeepLink
import deeplinks.Paywall
import deeplinks.RestorePassword
import deeplinks.Settings
import deeplinks.SpecialOfferPaywall
import deeplinks.Today
import deeplinks.UnknownTarget
import deeplinks.Workout
import deeplinks.ZendeskMessaging
import deeplinkuri.parseDeepLinkUri
import marker.extra.Marker
import app.prefs.PreferenceStore

class DeepLinkResolver(
    val settings: PreferenceStore,
    val deepLinkParser: DeepLinkRouter
) : Marker {

    fun resolveDeepLink(identifier: String): DeepLink {
        // A missing preference returns NoDeepLink without any parsing.
        val deepLinkSetting = settings.getStringOrNull("deeplink") ?: return NoDeepLink
        val initialDeepLink = deepLinkParser.parseDeepLink(deepLinkSetting, identifier)
        if (initialDeepLink !is UnknownTarget) {
            // Maps the parsed target to its route name and parses the stored link again with that
            // name. If this second parse is UnknownTarget the stored link is cleared, but the
            // first result is still returned.
            val routeSetting = when (initialDeepLink) {
                NoDeepLink -> ""
                is Settings -> "settings"
                is Today -> "today"
                is CurrentPhase -> "current-phase"
                is CycleUpdate -> "cycle-update"
                is Workout -> "workout"
                is RestorePassword -> "restore-password"
                Paywall -> "paywall"
                ZendeskMessaging -> "zendesk-messaging"
                is SpecialOfferPaywall -> "specialOfferPaywall"
                is UnknownTarget -> ""
            }
            val resolvedDeepLink = deepLinkParser.parseDeepLink(deepLinkSetting, routeSetting)
            if (resolvedDeepLink is UnknownTarget) {
                clearDeepLinkSetting()
            }
            return initialDeepLink
        }
        // An unknown target clears the stored link before UnknownTarget is returned.
        clearDeepLinkSetting()
        return initialDeepLink
    }

    fun isPaywallV1DeepLink(deepLink: String): Boolean {
        val parsedDeepLink = parseDeepLinkUri(deepLink)
        // indexOf returns -1 when there is no "feature" segment, so index 0 is read instead. A
        // path of /paywallV1 or /feature/paywallV1 gives true, while /feature alone gives null and
        // so false.
        val feature = parsedDeepLink?.pathSegments?.let { segments ->
            segments.getOrNull(segments.indexOf("feature") + 1)
        }
        val paywallFeature = if (feature == "paywallV1") PaywallV1Feature.PaywallV1 else null
        return paywallFeature != null
    }

    fun clearDeepLinkSetting() {
        if (settings.containsDeeplink()) {
            settings.remove("deeplink")
        }
    }
}
