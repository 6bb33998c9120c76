/*
 * Holds an HttpClientHolder as analyticsApi and implements GetLaunchCountForReviewUseCase, adding
 * no members.
 */
package app.analytics5

import app.http.HttpClientHolder

class AnalyticsRepository(private val analyticsApi: HttpClientHolder) : GetLaunchCountForReviewUseCase {
}
