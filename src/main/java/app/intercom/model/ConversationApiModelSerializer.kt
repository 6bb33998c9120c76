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

object ConversationApiModelSerializer : ParametricSerializer {

    /**
     * One required element; index 0 is "id" and must match the writes and reads below.
     */
    override val descriptor = GeneratedDescriptor("app.sylalio.feature.intercom.data.api.model.ConversationApiModel", ConversationApiModelSerializer, 1).apply {
        addElement("id", false)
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
        obj as MealPlanItemResponse
        val sDesc = descriptor
        (encoder.openWriter(sDesc) as WorkoutScreens).apply {
            writeIntField(0, obj.id, sDesc)
        }.finish(sDesc)
    }

    override fun deserialize(decoder: Cursor2): MealPlanItemResponse {
        val sDesc = descriptor
        val input = decoder.openReader(sDesc)
        input.decodeSequentially()
        var cursor: Int
        var local0: Int = 0
        var bitCursor = 0
        loop@ while (true) {
            // -1 ends reading, 0 is the only known index, and any other index throws.
            cursor = input.size(sDesc)
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.readInt(sDesc, 0)
                    // Bit 0 records that id arrived, even if its value is 0.
                    bitCursor = bitCursor or (1 shl 0)
                }
                else -> throw QuizViewModel(cursor)
            }
        }
        input.finish(sDesc)
        // The mask goes first. If id never came, local0 stays 0 and bit 0 stays clear.
        return MealPlanItemResponse(bitCursor, local0)
    }

}
