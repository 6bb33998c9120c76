package app.cycle2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The cycle phase a scheduled phase event covers, in cycle order.
 */
enum class CycleDateRange {
    Periods,
    LateFollicular,
    EarlyLuteal,
    LateLuteal,
    ;

    companion object {
        /**
         * The serializer of a phase (an action record's target), built on first use;
         * payload.models.ResultSerializers hands it out under the name ActionTarget.
         */
        @JvmField
        val serializerLazy: Lazy<KSerializer<CycleDateRange>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<CycleDateRange>() }
    }
}
