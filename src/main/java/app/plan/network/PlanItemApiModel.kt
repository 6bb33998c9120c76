package app.plan.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A plan item as the backend sends it; its kinds are told apart by their serial names, so its
 * serializer (ResponseSerializerHolder, the companion, hands it out) is made once, when first asked.
 */
abstract class PlanItemApiModel {
    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<PlanItemApiModel>> = lazy { PolymorphicSerializer(PlanItemApiModel::class) }
    }
}
