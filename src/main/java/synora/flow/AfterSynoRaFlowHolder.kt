package synora.flow

import cancellation.AnalyticsSource

/**
 * Holds the AnalyticsSource given at construction; it is not replaced.
 */
class AfterSynoRaFlowHolder(val afterSynoRaFlowRepository: AnalyticsSource)
