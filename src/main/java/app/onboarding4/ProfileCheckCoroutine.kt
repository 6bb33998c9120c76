package app.onboarding4

import app.subscription.HomeState
import app.subscription.SubscriptionState

/**
 * Returns true for every state except HomeState, including UnknownState.
 */
fun profileCheckCoroutine(profile: SubscriptionState): Boolean {
    return profile != HomeState
}
