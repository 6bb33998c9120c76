package app.intercom.model

import app.codec2.Cursor2
import app.codec2.Emitter
import app.state7.ArrayUtils
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import app.state7.StringSerializer
import app.workout.screens.WorkoutScreens
import serial.codec.KSerializer
import serial.codec.QuizViewModel

object CreateConversationBodyApiModelSerializer : ParametricSerializer {

    /**
     * One required element; index 0 is "message" and uses StringSerializer.
     */
    override val descriptor = GeneratedDescriptor("app.sylalio.feature.intercom.data.api.model.CreateConversationBodyApiModel", CreateConversationBodyApiModelSerializer, 1).apply {
        addElement("message", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer0 = StringSerializer
        return arrayOf(
            stringSerializer0,
        )
    }

    override fun serialize(encoder: Emitter, obj: Any) {
        // Unchecked cast: any other type throws ClassCastException here.
        obj as MealPlanRequest
        val sDesc = descriptor
        (encoder.openWriter(sDesc) as WorkoutScreens).apply {
            writeTextField(sDesc, 0, obj.message)
        }.finish(sDesc)
    }

    override fun deserialize(decoder: Cursor2): MealPlanRequest {
        val sDesc = descriptor
        val input = decoder.openReader(sDesc)
        input.decodeSequentially()
        // Stays null unless index 0 is read.
        var local0: String? = null
        var cursor: Int
        var bitCursor = 0
        loop@ while (true) {
            cursor = input.size(sDesc)
            // -1 finishes; any index other than 0 throws QuizViewModel.
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.readString(sDesc, 0)
                    // Bit 0 lets MealPlanRequest throw a missing-field error instead of failing on
                    // null.
                    bitCursor = bitCursor or (1 shl 0)
                }
                else -> throw QuizViewModel(cursor)
            }
        }
        input.finish(sDesc)
        // If message is absent, bit 0 is clear and the constructor throws.
        return MealPlanRequest(bitCursor, local0)
    }

}
