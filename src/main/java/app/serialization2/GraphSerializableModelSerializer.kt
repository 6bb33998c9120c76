/*
 * Writes a graph as a structure of two elements, the id as a string and then the screens as a list
 * whose element serializer comes from SerializerFactory. Reading takes the elements in whatever
 * order the format gives them and checks afterwards that both arrived.
 */
package app.serialization2

import app.screens.HealthCodes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import serialization.SerializerFactory

/**
 * Serializer of a quiz file's graph: its id and its screens, each a configurable or a specific
 * screen told apart by its serial name (SerializerFactory's case 17). Both are required.
 */
object GraphSerializableModelSerializer : KSerializer<GraphSerializableModel> {
    @Suppress("UNCHECKED_CAST")
    private val screens: KSerializer<List<HealthCodes>> by lazy {
        ListSerializer(SerializerFactory(17).invoke() as KSerializer<HealthCodes>)
    }

    /**
     * The element indices here, 0 for id and 1 for screens, are the ones serialize and deserialize
     * pass, so reordering these elements means changing all three.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.quiz.GraphSerializableModel") {
            element<String>("id")
            element("screens", screens.descriptor)
        }

    override fun serialize(encoder: Encoder, value: GraphSerializableModel) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeSerializableElement(descriptor, 1, screens, value.screens)
    }

    override fun deserialize(decoder: Decoder): GraphSerializableModel = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var graphScreens: List<HealthCodes>? = null
        // The loop runs until the decoder reports DECODE_DONE, so elements may come in any order,
        // and a repeated id keeps the last one read.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> graphScreens = decodeSerializableElement(descriptor, 1, screens, graphScreens)
                // Any other index ends the read with IllegalStateException from error, not
                // SerializationException.
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // Input that carries only an id leaves graphScreens null, so this throws the error that
        // 'screens' is required.
        GraphSerializableModel(
            id ?: throw SerializationException("Field 'id' is required"),
            graphScreens ?: throw SerializationException("Field 'screens' is required"),
        )
    }
}
