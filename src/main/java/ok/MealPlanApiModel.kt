package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The meal plan as the API sends it: its days in four segments.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = MealPlanApiModelSerializer::class)
class MealPlanApiModel {
    val segments: MealPlanSegmentsApiModel

    // Called by the serializer with the bits of the elements it has read.
    constructor(seen: Int, segments: MealPlanSegmentsApiModel?) {
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, MealPlanApiModelSerializer.descriptor)
        }
        this.segments = segments!!
    }

    /**
     * The plan days of each of the four segments (SEGMENT_1 to SEGMENT_4); all four are required.
     */
    @Serializable(with = MealPlanSegmentsApiModelSerializer::class)
    class MealPlanSegmentsApiModel {
        val segment1: List<MealPlanDayApiModel>
        val segment2: List<MealPlanDayApiModel>
        val segment3: List<MealPlanDayApiModel>
        val segment4: List<MealPlanDayApiModel>

        // Called by the serializer with the bits of the elements it has read.
        @Suppress("UNCHECKED_CAST")
        constructor(seen: Int, segment1: List<*>?, segment2: List<*>?, segment3: List<*>?, segment4: List<*>?) {
            if (15 != (seen and 15)) {
                throwMissingFieldException(seen, 15, MealPlanSegmentsApiModelSerializer.descriptor)
            }
            this.segment1 = segment1 as List<MealPlanDayApiModel>
            this.segment2 = segment2 as List<MealPlanDayApiModel>
            this.segment3 = segment3 as List<MealPlanDayApiModel>
            this.segment4 = segment4 as List<MealPlanDayApiModel>
        }

        companion object {
            val childSerializers: Array<KSerializer<*>> = Array(4) { ListSerializer(MealPlanDayApiModelSerializer) }
        }
    }
}
