package intercom.api

import intercomremote.IntercomApi
import intercomsource.MealPlanRemoteSource

/**
 * Serves as a MealPlanRemoteSource while holding an IntercomApi client.
 */
class IntercomRepository(private val intercomApi: IntercomApi) : MealPlanRemoteSource
