package intercom.api

import intercom.IntercomApi
import intercomsource.MealPlanRemoteSource

/**
 * Serves as a MealPlanRemoteSource while holding an IntercomApi client.
 */
class IntercomRepository(private val intercomApi: IntercomApi) : MealPlanRemoteSource
