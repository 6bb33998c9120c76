package profile.sync

import steps.Step
import steps.UserProfileApiClient

/**
 * The account's deletion (DELETE user) under the name ProfileFetcher, the profile tab's delete use
 * case, calls it by; like ProfileLoader's calls, it needs the user endpoints' client.
 */
internal suspend fun Step.fetchUser() {
    (this as UserProfileApiClient).deleteUser()
}
