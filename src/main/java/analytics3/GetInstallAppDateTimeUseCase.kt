package analytics3

import analyticsrepository.ApiClient
import kotlinx.datetime.LocalDateTime

/**
 * The date and time the app was first launched, null until it is saved (the first launch).
 */
class GetInstallAppDateTimeUseCase(val analyticsRepository: ApiClient) {
    operator fun invoke(): LocalDateTime? = analyticsRepository.getInstallAppDateTime()
}
