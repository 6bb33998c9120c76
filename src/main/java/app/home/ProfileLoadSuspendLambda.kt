/*
 * Emits the profile's user, cycle phase and cycle day number, in that order, into three view model
 * states.
 */
package app.home

import profile.api.Profile

class ProfileLoadSuspendLambda(private val viewModel: HomeViewModel) : suspend (Profile) -> Unit {
    override suspend fun invoke(profile: Profile) {
        viewModel.nullableState.emit(profile.user)
        viewModel.periodsState.emit(profile.cycleInfo.phase)
        viewModel.counterState.emit(profile.cycleInfo.dayNumber)
    }
}
