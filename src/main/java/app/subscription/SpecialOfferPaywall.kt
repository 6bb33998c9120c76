/*
 * A paywall route that is also a launch state, for one product group and source.
 */
package app.subscription

data class SpecialOfferPaywall(
          val productGroupId: String,
    val source: String,
) : PaywallRoute, LaunchState
