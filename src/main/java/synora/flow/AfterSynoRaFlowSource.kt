package synora.flow

import app.subscription2.SubscriptionDependencies
import cancellation.AnalyticsSource
import subscription.AfterSubCancellationFlowUseCase

/**
 * Keeps the AnalyticsSource passed in as a read-only property.
 */
class AfterSynoRaFlowSource(val afterSynoRaFlowRepository: AnalyticsSource) {
    /**
     * Whether the flow after a cancelled subscription is to be shown: a push stored the cancelled
     * subscription's lifetime, and the flow has not been shown since.
     */
    operator fun invoke(): Boolean {
        val settings = (afterSynoRaFlowRepository as SubscriptionDependencies).settings
        return settings.getStringOrNull("after_sub_cancellation_flow_data") != null &&
            !settings.getBoolean(AfterSubCancellationFlowUseCase.KEY_SHOWN, false)
    }
}
