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

object IntercomAuthInfoApiModelSerializer : ParametricSerializer {

    /**
     * Four required elements; indexes 0 to 3 must line up with the writes and reads below.
     */
    override val descriptor = GeneratedDescriptor("app.sylalio.feature.intercom.data.api.model.IntercomAuthInfoApiModel", IntercomAuthInfoApiModelSerializer, 4).apply {
        addElement("token", false)
        addElement("uuid", false)
        addElement("email", false)
        addElement("name", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    override fun childSerializers(): Array<KSerializer<*>> {
        // Every element uses StringSerializer, one per descriptor index.
        return Array(4) { StringSerializer }
    }

    override fun serialize(encoder: Emitter, obj: Any) {
        obj as RecipeResponse
        val sDesc = descriptor
        (encoder.openWriter(sDesc) as WorkoutScreens).apply {
            // label, description, icon and link go to indexes 0 to 3, named token, uuid, email and
            // name.
            writeTextField(sDesc, 0, obj.label)
            writeTextField(sDesc, 1, obj.description)
            writeTextField(sDesc, 2, obj.icon)
            writeTextField(sDesc, 3, obj.link)
        }.finish(sDesc)
    }

    override fun deserialize(decoder: Cursor2): RecipeResponse {
        val sDesc = descriptor
        val input = decoder.openReader(sDesc)
        input.decodeSequentially()
        var cursor: Int
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var bitCursor = 0
        // Each index sets its own bit. All four read gives mask 0b1111, which is 15.
        loop@ while (true) {
            cursor = input.size(sDesc)
            when (cursor) {
                -1   -> break@loop
                0    -> {
                    local0 = input.readString(sDesc, 0)
                    bitCursor = bitCursor or (1 shl 0)
                }
                1    -> {
                    local1 = input.readString(sDesc, 1)
                    bitCursor = bitCursor or (1 shl 1)
                }
                2    -> {
                    local2 = input.readString(sDesc, 2)
                    bitCursor = bitCursor or (1 shl 2)
                }
                3    -> {
                    local3 = input.readString(sDesc, 3)
                    bitCursor = bitCursor or (1 shl 3)
                }
                else -> throw QuizViewModel(cursor)
            }
        }
        input.finish(sDesc)
        // The !! checks run before RecipeResponse gets the mask, so a missing field throws
        // NullPointerException here.
        return RecipeResponse(bitCursor, local0!!, local1!!, local2!!, local3!!)
    }

}
