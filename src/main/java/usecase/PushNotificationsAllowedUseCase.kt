package usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Takes the FCM token once pushes are allowed and keeps it as the token pushes go to; null while
 * pushes are not allowed.
 */
class PushNotificationsAllowedUseCase {
    private val _allowedToken = MutableStateFlow<String?>(null)
    val allowedToken: StateFlow<String?> = _allowedToken.asStateFlow()

    suspend operator fun invoke(fcmToken: String) {
        _allowedToken.value = fcmToken
    }
}
