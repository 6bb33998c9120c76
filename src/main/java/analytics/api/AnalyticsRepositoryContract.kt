package analytics.api

import kotlinx.serialization.json.JsonElement

/**
 * The user's analytics properties as the backend keeps them (user/analytics/properties), which
 * AnalyticsRepositoryImpl fetches and app.flow.collect.AnalyticsReportUseCase reads.
 */
interface AnalyticsRepository {
    suspend fun fetchProperties(): Map<String, JsonElement>
}
