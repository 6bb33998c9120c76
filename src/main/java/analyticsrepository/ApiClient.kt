package analyticsrepository

import kotlinx.datetime.LocalDateTime

/**
 * The analytics repository the analytics3 use cases hold (install date, device id); RequestHandler
 * casts it to its implementation for the device id.
 */
interface ApiClient {
    fun getInstallAppDateTime(): LocalDateTime?

    fun saveInstallAppDateTime(dateTime: LocalDateTime)
}
