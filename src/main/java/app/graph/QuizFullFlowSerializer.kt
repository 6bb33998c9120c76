package app.graph

import app.codec2.Cursor2
import app.codec2.Emitter
import app.config4.DefaultResult
import app.descriptor.ElementDescriptor
import app.model.ActionSerializableModel
import app.plugin.throwMissingFieldException
import app.serialization2.GraphSerializableModel
import app.state7.ArrayUtils
import app.state7.GeneratedDescriptor
import app.state7.ParametricSerializer
import app.state7.StringSerializer
import serial.codec.KSerializer
import serial.codec.UnknownFieldException
import serialization2.nullableSerializer
import theme.PlanTheme

/**
 * Serializer for the full quiz flow. Its nine element indices must line up with
 * QuizFullFlowSerializableModel.serializers and the constructor order.
 */
object QuizFullFlowSerializer : ParametricSerializer<QuizFullFlowSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = ArrayUtils.EMPTY

    override val descriptor: ElementDescriptor =
        GeneratedDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.QuizFullFlowSerializableModel", this, 9).also {
            it.addElement("id", false)
            it.addElement("theme", false)
            it.addElement("name", false)
            it.addElement("startDestination", false)
            it.addElement("graphs", false)
            it.addElement("actions", false)
            it.addElement("screenNavigationInfo", false)
            it.addElement("graphsInfo", false)
            // Only defaultResults is optional. The required mask in deserialize leaves its bit
            // out.
            it.addElement("defaultResults", true)
        }

    /**
     * Entry 3 wraps QuizStartDestinationSerializer as nullable, because startDestination may be
     * null even though element 3 itself is required.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        QuizFullFlowSerializableModel.serializers[1]!!,
        StringSerializer,
        nullableSerializer(QuizStartDestinationSerializer),
        QuizFullFlowSerializableModel.serializers[4]!!,
        QuizFullFlowSerializableModel.serializers[5]!!,
        QuizFullFlowSerializableModel.serializers[6]!!,
        QuizFullFlowSerializableModel.serializers[7]!!,
        QuizFullFlowSerializableModel.serializers[8]!!
    )

    override fun serialize(encoder: Emitter, value: QuizFullFlowSerializableModel) {
        val structEncoder = encoder.openWriter(descriptor)
        val planSerializableModelSerializers = QuizFullFlowSerializableModel.serializers

        structEncoder.writeTextField(descriptor, 0, value.id)
        structEncoder.writeSerialField(descriptor, 1, planSerializableModelSerializers[1]!!, value.theme)
        structEncoder.writeTextField(descriptor, 2, value.name)
        // Element 3 is required on decode (bit 8), so it is written here even when
        // startDestination is null.
        structEncoder.writeOptionalSerializable(descriptor, 3, QuizStartDestinationSerializer, value.startDestination)
        structEncoder.writeSerialField(descriptor, 4, planSerializableModelSerializers[4]!!, value.graphs)
        structEncoder.writeSerialField(descriptor, 5, planSerializableModelSerializers[5]!!, value.actions)
        structEncoder.writeSerialField(descriptor, 6, planSerializableModelSerializers[6]!!, value.screenNavigationInfo)
        structEncoder.writeSerialField(descriptor, 7, planSerializableModelSerializers[7]!!, value.graphsInfo)
        // An empty defaultResults is skipped unless hasPending asks for every element. Deserialize
        // restores a skipped value as emptyList(), so the value survives the round trip.
        if (structEncoder.hasPending(descriptor) || value.defaultResults != emptyList<DefaultResult>()) {
            structEncoder.writeSerialField(descriptor, 8, planSerializableModelSerializers[8]!!, value.defaultResults)
        }
        structEncoder.finish(descriptor)
    }

    override fun deserialize(decoder: Cursor2): QuizFullFlowSerializableModel {
        val dec = decoder.openReader(descriptor)
        val planSerializableModelSerializers = QuizFullFlowSerializableModel.serializers
        dec.reset()
        // Bit 1 shl n marks element n as read: 1 is id, 2 theme, 4 name, 8 startDestination, and
        // so on up to 0x100 for defaultResults.
        var seen = 0
        var id: String? = null
        var theme: PlanTheme? = null
        var name: String? = null
        var startDestination: QuizStartDestinationSerializableModel? = null
        var graphs: List<GraphSerializableModel>? = null
        var actions: Map<String, List<ActionSerializableModel>>? = null
        var screenNavigationInfo: Map<String, ScreenNavigationInfo>? = null
        var graphsInfo: Map<String, GraphInfoSerializableModel>? = null
        var defaultResults: List<DefaultResult>? = null

        var i = true
        while (i) {
            // An index of -1 ends the loop. An index outside 0..8 throws instead of being skipped.
            when (val index = dec.size(descriptor)) {
                -1 -> i = false
                0 -> {
                    id = dec.readString(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    theme = dec.readObject(descriptor, 1, planSerializableModelSerializers[1]!!, theme)
                    seen = seen or 2
                }
                2 -> {
                    name = dec.readString(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    startDestination = dec.readValue(descriptor, 3, QuizStartDestinationSerializer, startDestination)
                    seen = seen or 8
                }
                4 -> {
                    graphs = dec.readObject(descriptor, 4, planSerializableModelSerializers[4]!!, graphs)
                    seen = seen or 0x10
                }
                5 -> {
                    actions = dec.readObject(descriptor, 5, planSerializableModelSerializers[5]!!, actions)
                    seen = seen or 0x20
                }
                6 -> {
                    screenNavigationInfo = dec.readObject(
                        descriptor,
                        6,
                        planSerializableModelSerializers[6]!!,
                        screenNavigationInfo
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    graphsInfo = dec.readObject(descriptor, 7, planSerializableModelSerializers[7]!!, graphsInfo)
                    seen = seen or 0x80
                }
                8 -> {
                    defaultResults = dec.readObject(descriptor, 8, planSerializableModelSerializers[8]!!, defaultResults)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.finish(descriptor)
        // All elements except defaultResults are required
        if ((seen and 0xff) != 255) {
            throwMissingFieldException(seen, 255, descriptor)
        }
        // The !! casts rely on the mask check above. startDestination stays nullable, and a
        // missing defaultResults becomes an empty list.
        return QuizFullFlowSerializableModel(
            id!!,
            theme!!,
            name!!,
            startDestination,
            graphs!!,
            actions!!,
            screenNavigationInfo!!,
            graphsInfo!!,
            defaultResults ?: emptyList()
        )
    }
}
