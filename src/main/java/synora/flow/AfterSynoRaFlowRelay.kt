/*
 * Holds an AnalyticsSource as afterSynoRaFlowRepository and declares no behavior of its own.
 */
package synora.flow

import cancellation.AnalyticsSource

class AfterSynoRaFlowRelay(val afterSynoRaFlowRepository: AnalyticsSource)
