package analytics3

import analyticsrepository.ApiClient

/**
 * Holds only the repository; it declares no members.
 */
class GetInstallAppDateTimeUseCase(val analyticsRepository: ApiClient) {
}
