package synora.flow

import cancellation.AnalyticsSource

/**
 * Keeps the AnalyticsSource passed in as a read-only property.
 */
class AfterSynoRaFlowSource(val afterSynoRaFlowRepository: AnalyticsSource)
