/*
 * Encodes and decodes QuizFullFlowSerializableModel as a nine-element structure. id and name are
 * written as plain strings, and startDestination goes through QuizStartDestinationSerializer. The
 * other six elements use the serializers in the model's companion array. serialize writes elements
 * in index order and leaves out defaultResults when it is empty and the encoder does not ask for
 * defaults. deserialize reads elements in whatever order the decoder yields them, tracks each one
 * in a bit mask, and requires the first eight before it builds the model. The descriptor,
 * childSerializers and the companion array must all agree on index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.graph

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.quiz.data.QuizScore as DefaultResult
import kotlinx.serialization.descriptors.SerialDescriptor
import app.model.Component as ActionSerializableModel
import kotlinx.serialization.internal.throwMissingFieldException
import app.serialization2.GraphSerializableModel
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import theme.PlanTheme
import app.graph.ScreenNavigationInfoSerializableModel as ScreenNavigationInfo

object QuizFullFlowSerializer : GeneratedSerializer<QuizFullFlowSerializableModel> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order of addElement calls fixes indices 0 to 8 used below; only defaultResults at index
     * 8 is flagged optional, so every other element must appear when decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.QuizFullFlowSerializableModel", this, 9).also {
            it.addElement("id", false)
            it.addElement("theme", false)
            it.addElement("name", false)
            it.addElement("startDestination", false)
            it.addElement("graphs", false)
            it.addElement("actions", false)
            it.addElement("screenNavigationInfo", false)
            it.addElement("graphsInfo", false)
            it.addElement("defaultResults", true)
        }

    /**
     * The !! calls succeed because the companion fills slots 1 and 4 to 8. Index 3 uses the
     * nullable wrapper instead, because startDestination may be null and its companion slot is
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        QuizFullFlowSerializableModel.serializers[1]!!,
        StringSerializer,
        QuizStartDestinationSerializer.nullable,
        QuizFullFlowSerializableModel.serializers[4]!!,
        QuizFullFlowSerializableModel.serializers[5]!!,
        QuizFullFlowSerializableModel.serializers[6]!!,
        QuizFullFlowSerializableModel.serializers[7]!!,
        QuizFullFlowSerializableModel.serializers[8]!!
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: QuizFullFlowSerializableModel) {
        val structEncoder = encoder.beginStructure(descriptor)
        // The companion array is typed KSerializer<*>?, so each use below casts a slot to its
        // element's concrete type; a slot that does not match its property fails only at run time.
        val planSerializableModelSerializers = QuizFullFlowSerializableModel.serializers

        structEncoder.encodeStringElement(descriptor, 0, value.id)
        structEncoder.encodeSerializableElement(descriptor, 1, (planSerializableModelSerializers[1] as KSerializer<PlanTheme>), value.theme)
        structEncoder.encodeStringElement(descriptor, 2, value.name)
        // The nullable variant accepts a null startDestination and hands non-null values to
        // QuizStartDestinationSerializer.
        structEncoder.encodeNullableSerializableElement(descriptor, 3, QuizStartDestinationSerializer, value.startDestination)
        structEncoder.encodeSerializableElement(descriptor, 4, (planSerializableModelSerializers[4] as KSerializer<List<GraphSerializableModel>>), value.graphs)
        structEncoder.encodeSerializableElement(descriptor, 5, (planSerializableModelSerializers[5] as KSerializer<Map<String, List<ActionSerializableModel>>>), value.actions)
        structEncoder.encodeSerializableElement(descriptor, 6, (planSerializableModelSerializers[6] as KSerializer<Map<String, ScreenNavigationInfo>>), value.screenNavigationInfo)
        structEncoder.encodeSerializableElement(descriptor, 7, (planSerializableModelSerializers[7] as KSerializer<Map<String, GraphInfoSerializableModel>>), value.graphsInfo)
        // An empty defaultResults is skipped unless shouldEncodeElementDefault asks for it. Deserialize
        // restores a skipped value as emptyList(), so the value survives the round trip.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.defaultResults != emptyList<DefaultResult>()) {
            structEncoder.encodeSerializableElement(descriptor, 8, (planSerializableModelSerializers[8] as KSerializer<List<DefaultResult>>), value.defaultResults)
        }
        structEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): QuizFullFlowSerializableModel {
        val dec = decoder.beginStructure(descriptor)
        val planSerializableModelSerializers = QuizFullFlowSerializableModel.serializers
        dec.decodeSequentially()
        var seen = 0
        // Each holder starts null and is filled only when its index is read; because null is a
        // valid startDestination, the bits in seen, not the holders, show which elements were
        // present.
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
            // Each case decodes one element and sets bit 1 shl index in seen, e.g. index 4 sets
            // 0x10 and index 8 sets 0x100; the loop ends when decodeElementIndex returns -1.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> i = false
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Any value already read for this index is passed back as previousValue.
                    theme = dec.decodeSerializableElement(descriptor, 1, (planSerializableModelSerializers[1] as KSerializer<PlanTheme>), theme)
                    seen = seen or 2
                }
                2 -> {
                    name = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    startDestination = dec.decodeNullableSerializableElement(descriptor, 3, QuizStartDestinationSerializer, startDestination)
                    seen = seen or 8
                }
                4 -> {
                    graphs = dec.decodeSerializableElement(descriptor, 4, (planSerializableModelSerializers[4] as KSerializer<List<GraphSerializableModel>>), graphs)
                    seen = seen or 0x10
                }
                5 -> {
                    actions = dec.decodeSerializableElement(descriptor, 5, (planSerializableModelSerializers[5] as KSerializer<Map<String, List<ActionSerializableModel>>>), actions)
                    seen = seen or 0x20
                }
                6 -> {
                    screenNavigationInfo = dec.decodeSerializableElement(
                        descriptor,
                        6,
                        (planSerializableModelSerializers[6] as KSerializer<Map<String, ScreenNavigationInfo>>),
                        screenNavigationInfo
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    graphsInfo = dec.decodeSerializableElement(descriptor, 7, (planSerializableModelSerializers[7] as KSerializer<Map<String, GraphInfoSerializableModel>>), graphsInfo)
                    seen = seen or 0x80
                }
                8 -> {
                    // Bit 0x100 lies outside the 0xff mask checked below, so defaultResults never
                    // counts toward the required elements.
                    defaultResults = dec.decodeSerializableElement(descriptor, 8, (planSerializableModelSerializers[8] as KSerializer<List<DefaultResult>>), defaultResults)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All elements except defaultResults are required
        if ((seen and 0xff) != 255) {
            // Example: input without graphsInfo gives seen and 0xff = 0x7f (127), which is not
            // 255, so this throws for index 7; a missing defaultResults alone still passes.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // The !! calls rely on the mask check: a set bit means the holder was assigned from a
        // non-nullable decode. startDestination stays as read, and an absent defaultResults
        // becomes emptyList().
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
