/*
 * Maps PageBlock to and from a four-element structure named startDate, endDate, durationInDays and
 * planCategory. The descriptor fixes the element indices. serialize writes the PageBlock's header,
 * footer, version and style into those indices in order. deserialize reads the elements in
 * whatever order the decoder gives them, records which ones arrived in a bit mask, and passes the
 * mask to the PageBlock constructor. Both dates use the ISO-8601 LocalDate serializer, while the
 * category serializer is taken from PageBlock's $childSerializers at index 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.blocks

import app.serial.extra.PlanCategory
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TimeframeApiModelSerializer : GeneratedSerializer<PageBlock> {

    /**
     * Indices 0 to 3 follow the order of the addElement calls, and elementsCount must match them.
     * serialize and deserialize both rely on these same indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "app.sylalio.feature.plan.network.model.timeframe.TimeframeApiModel",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement(
            name = "startDate",
            isOptional = false
        )
        addElement(
            name = "endDate",
            isOptional = false
        )
        addElement(
            name = "durationInDays",
            isOptional = false
        )
        addElement(
            name = "planCategory",
            isOptional = false
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 3 must be the serializer that serialize and deserialize use for planCategory.
        val serializers = PageBlock.`$childSerializers`
        return arrayOf(
            LocalDateIso8601Serializer,
            LocalDateIso8601Serializer,
            Int.serializer(),
            serializers[3],
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(
        encoder: Encoder,
        value: PageBlock
    ) {
        val classDesc = descriptor
        val output = encoder.beginStructure(classDesc)
        val companion = PageBlock.Companion

        val dateSerializer = LocalDateIso8601Serializer

        // PageBlock's header is written as startDate and its footer as endDate.
        output.encodeSerializableElement(
            classDesc,
            0,
            dateSerializer,
            value.header
        )

        output.encodeSerializableElement(
            classDesc,
            1,
            dateSerializer,
            value.footer
        )

        // version is written as the durationInDays element.
        output.encodeIntElement(
            descriptor = classDesc,
            index = 2,
            value = value.version
        )

        output.encodeSerializableElement(
            classDesc,
            3,
            PageBlock.`$childSerializers`[3],
            value.style
        )

        output.endStructure(classDesc)
    }

    override fun deserialize(decoder: Decoder): PageBlock {
        val classDesc = descriptor
        val input = decoder.beginStructure(classDesc)
        val companion = PageBlock.`$childSerializers`
        
        val loadInline = input.decodeSequentially()
        // Each decoded element sets one bit: startDate 1, endDate 2, durationInDays 4,
        // planCategory 8. For example, input holding only startDate and durationInDays yields 1 or
        // 4 = 5.
        var fieldMask = 0
        // Elements absent from the input stay 0 or null.
        var durationInDays = 0

        var startDate: LocalDate? = null
        var endDate: LocalDate? = null
        var planCategory: PlanCategory? = null

        var isActive = true

        while (isActive) {
            // An index of -1 means the decoder has no more elements and stops the loop. Any index
            // above 3 throws UnknownFieldException.
            val index = input.decodeElementIndex(classDesc)
            when (index) {
                -1 -> {
                    isActive = false
                }
                0 -> {
                    startDate = input.decodeSerializableElement(
                        descriptor = classDesc,
                        index = 0,
                        deserializer = LocalDateIso8601Serializer,
                        previousValue = startDate
                    )
                    fieldMask = fieldMask or 1
                }
                1 -> {
                    endDate = input.decodeSerializableElement(
                        descriptor = classDesc,
                        index = 1,
                        deserializer = LocalDateIso8601Serializer,
                        previousValue = endDate
                    )
                    fieldMask = fieldMask or 2
                }
                2 -> {
                    durationInDays = input.decodeIntElement(
                        classDesc,
                        2
                    )
                    fieldMask = fieldMask or 4
                }
                3 -> {
                    // The child serializer array is untyped, so the decoded value needs a cast to
                    // PlanCategory.
                    planCategory = input.decodeSerializableElement(
                        descriptor = classDesc,
                        index = 3,
                        deserializer = companion[3],
                        previousValue = planCategory
                    ) as PlanCategory?
                    fieldMask = fieldMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(classDesc)

        return PageBlock(fieldMask, startDate, endDate, durationInDays, planCategory)
    }
}
