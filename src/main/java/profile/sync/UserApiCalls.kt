package profile.sync

import profile.api.UpdatePlanStartDateApiModel
import steps.Step
import steps.UserProfileApiClient

/**
 * The account's deletion (DELETE user) under the name ProfileFetcher, the profile tab's delete use
 * case, calls it by; like ProfileLoader's calls, it needs the user endpoints' client.
 */
internal suspend fun Step.fetchUser() {
    (this as UserProfileApiClient).deleteUser()
}

/** The plan's new start date, sent through the user endpoints' client. */
internal suspend fun Step.updatePlanTimeframe(request: UpdatePlanStartDateApiModel) {
    (this as UserProfileApiClient).updatePlanStartDate(request)
}
