package app.intercom.model

import app.codec2.Cursor2
import app.codec2.Emitter
import app.state7.ArrayUtils
import app.state7.FieldKindC
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import app.workout.screens.WorkoutScreens
import serial.codec.KSerializer
import serial.codec.QuizViewModel

object CreateConversationApiModelSerializer : ParametricSerializer {

    /**
     * One required element; index 0 is "conversationId", written from count.
     */
    override val descriptor = GeneratedDescriptor("app.sylalio.feature.intercom.data.api.model.CreateConversationApiModel", CreateConversationApiModelSerializer, 1).apply {
        addElement("conversationId", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer0 = FieldKindC
        return arrayOf(
            intSerializer0,
        )
    }

    override fun serialize(encoder: Emitter, obj: Any) {
        // Unchecked cast: any other type throws ClassCastException here.
        obj as MealPlanResponse
        val sDesc = descriptor
        (encoder.openWriter(sDesc) as WorkoutScreens).apply {
            writeIntField(0, obj.count, sDesc)
        }.finish(sDesc)
    }

    override fun deserialize(decoder: Cursor2): MealPlanResponse {
        val sDesc = descriptor
        val input = decoder.openReader(sDesc)
        input.decodeSequentially()
        var cursor: Int
        var local0: Int = 0
        var bitCursor = 0
        loop@ while (true) {
            // -1 stops the loop; an unknown index throws QuizViewModel carrying that index.
            cursor = input.size(sDesc)
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.readInt(sDesc, 0)
                    // Bit 0 separates a real 0 from an absent field.
                    bitCursor = bitCursor or (1 shl 0)
                }
                else -> throw QuizViewModel(cursor)
            }
        }
        input.finish(sDesc)
        // The mask is passed with the value, so the receiver can tell whether index 0 was read.
        return MealPlanResponse(bitCursor, local0)
    }

}
