package deeplinks

/**
 * Where a deep link leads, as app.navigation.deeplink.DeepLinkRouter parses it from a link's route
 * segment and deeplink.DeepLinkResolver resolves the stored "deeplink" preference: no link, a screen
 * of the app, or a target that can't be routed.
 */
sealed interface DeepLink

/** No deep link is stored. */
data object NoDeepLink : DeepLink

/** "today" */
data object Today : DeepLink

/** "workout", with its "workoutId" query parameter. */
data class Workout(val workoutId: String) : DeepLink

/** "current-phase" */
data object CurrentPhase : DeepLink

/** "settings" */
data object Settings : DeepLink

/** "paywall" */
data object Paywall : DeepLink

/** "specialOfferPaywall", with its "androidGroupID" and "source" query parameters. */
data class SpecialOfferPaywall(val androidGroupId: String, val source: String) : DeepLink

/** "cycle-update" */
data object CycleUpdate : DeepLink

/** "restore-password", with the "token" query parameter the password change screen takes. */
data class RestorePassword(val token: String) : DeepLink

/** "zendesk-messaging" */
data object ZendeskMessaging : DeepLink

/** A link that can't be parsed or routed, kept as it came. */
data class UnknownTarget(val deepLink: String) : DeepLink
