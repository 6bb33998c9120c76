/*
 * Returns true for any launch state except HomeState, which yields false.
 */
package app.onboarding4

import app.subscription.HomeState.INSTANCE as HomeState
import app.subscription.LaunchState as SubscriptionState

fun profileCheckCoroutine(profile: SubscriptionState): Boolean {
    return profile != HomeState
}
