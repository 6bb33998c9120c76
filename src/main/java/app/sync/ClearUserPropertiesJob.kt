package app.sync

/**
 * Background job that sends saved user properties and then clears them from local storage.
 */
class ClearUserPropertiesJob(private val owner: EventSyncer) {
    suspend fun run() {
        val userProperties =
            owner.iterableAnalyticsRepository.local.getUserProperties()
        // Nothing to send, so the send and delete are skipped.
        if (userProperties.isEmpty()) return

        // Deletion runs only after the send returns; if the send throws, the saved properties stay
        // for a later run.
        owner.iterableAnalyticsRepository.updateMobileProperties(userProperties)
        owner.iterableAnalyticsRepository.local.deleteUserProperties()
    }
}
