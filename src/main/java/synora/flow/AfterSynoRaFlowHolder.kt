package synora.flow

import cancellation.AnalyticsSource

/**
 * Holds the AnalyticsSource given at construction; it is not replaced.
 */
class AfterSynoRaFlowHolder(val afterSynoRaFlowRepository: AnalyticsSource) {
    /** Turns the after-cancellation flow on for a subscription cancelled after [daysFromSubStart] days. */
    fun forDays(daysFromSubStart: String) {
        afterSynoRaFlowRepository.saveCancelledSubscriptionLifetime(daysFromSubStart)
    }
}
