package profileusecase

import extensions.toApi
import hq.BelreBexType
import hq.RegistrationWorkoutType
import profile.api.UpdateProfileModel
import profile.domain.ProfileRepository

/**
 * Saves the profile answers an onboarding quiz completes with (app.onboarding5.QuizViewModel): the
 * age, the workout types and the plan type given go to the backend's user/profile, each left as it
 * is when null. The settings upload holds no name or plan update, so [newName] and [planUpdateId]
 * are not sent.
 */
class SaveProfileUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(
        newName: String?,
        age: Int?,
        workoutTypes: List<RegistrationWorkoutType>?,
        belreBex: BelreBexType?,
        planUpdateId: String?,
    ) {
        profileRepository.uploadSettings(
            UpdateProfileModel(
                age = age,
                belreBexType = belreBex?.toApi()?.name,
                workoutTypes = workoutTypes?.map { it.toApi().name },
            )
        )
    }
}
