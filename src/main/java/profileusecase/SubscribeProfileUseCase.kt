package profileusecase

import kotlinx.coroutines.flow.Flow
import profile.api.Profile
import profile.domain.ProfileRepository

/** The user's profile as stored, again on each change (DalbeLioViewModel.profile). */
class SubscribeProfileUseCase(private val profileRepository: ProfileRepository) {
    operator fun invoke(): Flow<Profile?> = profileRepository.observeState()
}
