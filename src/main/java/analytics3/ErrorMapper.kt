package analytics3

import analyticsrepository.ApiClient

/**
 * Holds only the repository; it declares no behaviour.
 */
class ErrorMapper(val analyticsRepository: ApiClient) {
}
