/*
 * Builds SynoRaFlowData from two stored strings: a settings value under
 * after_sub_cancellation_flow_data and the ANDROID_CANCELLATION_FLOW JSON in the local config
 * store. The JSON is decoded, each reason is copied into a SubCancelReason and productGroupId
 * becomes text, then buildFlowData throws unless all three parts are present.
 */
package app.cancellation2

import cancellation.AnalyticsSource
import settings.SettingsWrapper
import app.subscription.cancel.CancellationFlowConfig
import app.subscription.cancel.SubCancelReason
import app.subscription.cancel.SynoRaFlowData
import app.config.remote.ConfigRepositoryImpl
import app.subscription2.SubscriptionDependencies
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.text.trimIndent

class AnalyticsRepository(
    private val afterSynoRaFlowRepository: AnalyticsSource
)  {

    fun buildFlowData(): SynoRaFlowData {
        // The source must be a SubscriptionDependencies whose configProvider is a
        // ConfigRepositoryImpl backed by a SettingsWrapper, or these casts throw
        // ClassCastException.
        val repository = afterSynoRaFlowRepository as SubscriptionDependencies
        val cancelledSubscriptionLifetime =
            repository.settings.getStringOrNull("after_sub_cancellation_flow_data")
        val wrapper =
            (repository.configProvider as ConfigRepositoryImpl).configLocalDataSource as SettingsWrapper
        val cancellationFlowJson = wrapper.settings.getStringOrNull("ANDROID_CANCELLATION_FLOW")
        // A stored JSON null decodes to a null config; malformed JSON or a missing productGroupId
        // makes kotlinx.serialization throw.
        val cfg = cancellationFlowJson?.let { Json.decodeFromString(CancellationFlowConfig.serializer().nullable, it) }
        val reasons = cfg?.reasons?.map {
            SubCancelReason(
                stringResId = it.stringResId,
                analyticsValue = it.analyticsValue
            )
        }
        val productGroupId = cfg?.productGroupId?.toString()
        // An empty reasons list fails the same way as a missing one.
        if (cancelledSubscriptionLifetime == null || reasons.isNullOrEmpty() || productGroupId == null) {
            throw IllegalStateException(
                """After sub cancellation flow is not activated or some data
                 is missing. cancelledSubscriptionLifetime: $cancelledSubscriptionLifetime, 
                 reasons: $reasons, productGroupId: $productGroupId""".trimIndent()
            )
        }
        return SynoRaFlowData(
            productGroupId,
            cancelledSubscriptionLifetime,
            reasons
        )
    }
}
