package analytics3

import analyticsrepository.ApiClient
import kotlinx.datetime.LocalDateTime

/**
 * Saves the date and time of the app's first launch (the splash's SaveInstallAppDateTimeUseCase).
 */
class ErrorMapper(val analyticsRepository: ApiClient) {
    operator fun invoke(dateTime: LocalDateTime) {
        analyticsRepository.saveInstallAppDateTime(dateTime)
    }
}
