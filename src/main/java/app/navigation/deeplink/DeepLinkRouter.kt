/*
 * Turns a deep link string into a DeepLink target. The parsed URI must use one of three schemes
 * and one of five hosts, then one path segment picks the target and query parameters fill its
 * fields. Every failure along the way yields UnknownTarget carrying the original string.
 */
package app.navigation.deeplink

import deeplinkuri.parseDeepLinkUri
import deeplinks.CurrentPhase
import deeplinks.CycleUpdate
import deeplinks.DeepLink
import deeplinks.Paywall
import deeplinks.RestorePassword
import deeplinks.Settings as Settings2
import deeplinks.SpecialOfferPaywall
import deeplinks.Today
import deeplinks.UnknownTarget
import deeplinks.Workout
import deeplinks.ZendeskMessaging

/**
 * Parses deep link URIs into strongly-typed [DeepLink] targets.
 */
object DeepLinkRouter {
    fun parseDeepLink(deepLink: String, identifier: String): DeepLink {
        val parsed = parseDeepLinkUri(deepLink) ?: return UnknownTarget(deepLink)

        val isSupportedScheme = parsed.scheme == "sample-app" ||
                parsed.scheme == "https" ||
                parsed.scheme == "http"
        if (!isSupportedScheme) {
            return UnknownTarget(deepLink)
        }

        val host = parsed.host
        val segments = parsed.pathSegments
        return when (host) {
            "action", "feature", "home", "sample.example", "welcome" -> {
                // When the host is not the identifier, the route is the segment after the
                // identifier. If the identifier is absent, indexOf gives -1 and segment 0 is used,
                // so host home, identifier x and path /today still resolve to Today.
                val routeSegment = if (host == identifier) {
                    segments.firstOrNull()
                } else {
                    segments.getOrNull(segments.indexOf(identifier) + 1)
                }
                // Missing query parameters become empty strings rather than failing the match,
                // while an unrecognised route segment, or no segment at all, yields UnknownTarget.
                when (routeSegment) {
                    "today" -> Today
                    "workout" -> Workout(workoutId = parsed.queryParameter("workoutId") ?: "")
                    "current-phase" -> CurrentPhase
                    "settings" -> Settings2
                    "paywall" -> Paywall
                    "specialOfferPaywall" -> SpecialOfferPaywall(
                        androidGroupId = parsed.queryParameter("androidGroupID") ?: "",
                        source = parsed.queryParameter("source") ?: ""
                    )
                    "cycle-update" -> CycleUpdate
                    "restore-password" -> RestorePassword(token = parsed.queryParameter("token") ?: "")
                    "zendesk-messaging" -> ZendeskMessaging
                    else -> UnknownTarget(deepLink)
                }
            }
            else -> UnknownTarget(deepLink)
        }
    }
}
