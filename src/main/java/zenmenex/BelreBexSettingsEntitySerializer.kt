/*
 * Converts BelreBexSettingsEntity to and from a twelve-element structure in which only
 * belreBexStatus must be present. deserialize reads elements in any order into nullable locals and
 * sets bit n for each element n seen. It then passes the mask and all twelve locals to the
 * entity's seen1 constructor. serialize always writes belreBexStatus, and writes each other
 * element only when it is non-null or the format asks for defaults. Eight element serializers come
 * from the entity's companion array by index, so indexes must stay aligned across all four
 * members.
 */
package zenmenex

import ee0.w_2
import ke0.j_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import plancategories.PlanCategory
import hq.DietType
import hq.FitnessInvolvement
import planoptions.FitnessPlanType
import hq.Goal

/**
 * Only belreBexStatus is required; the other eleven elements are optional and nullable, so
 * older stored entities with fewer keys still decode.
 */
@OptIn(InternalSerializationApi::class)
internal object BelreBexSettingsEntitySerializer : GeneratedSerializer<BelreBexSettingsEntity> {
    /**
     * The true flags mark elements 1 to 11 as optional, which lets a decoder leave them out.
     * Inserting an element anywhere but the end would shift the index and bit of every later
     * element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.plan.generate.db.entity.BelreBexSettingsEntity",
            this,
            12,
        ).also {
            it.addElement("belreBexStatus", false)
            it.addElement("name", true)
            it.addElement("planCategory", true)
            it.addElement("cycleStart", true)
            it.addElement("cycleDurationDays", true)
            it.addElement("periodsDurationDays", true)
            it.addElement("goal", true)
            it.addElement("workoutTypes", true)
            it.addElement("workoutDays", true)
            it.addElement("belreBexType", true)
            it.addElement("workoutFrequency", true)
            it.addElement("fitnessInvolved", true)
        }

    /**
     * Each optional slot is wrapped with .nullable because its value may be null. Slot 0 is used
     * as stored in the companion array.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BelreBexSettingsEntity.serializers[0],
            String.serializer().nullable,
            (BelreBexSettingsEntity.serializers[2] as KSerializer<PlanCategory>).nullable,
            (j_2.a as KSerializer<w_2>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (BelreBexSettingsEntity.serializers[6] as KSerializer<Goal>).nullable,
            (BelreBexSettingsEntity.serializers[7] as KSerializer<List<WorkoutType>>).nullable,
            (BelreBexSettingsEntity.serializers[8] as KSerializer<List<WorkoutDay>>).nullable,
            (BelreBexSettingsEntity.serializers[9] as KSerializer<FitnessPlanType>).nullable,
            (BelreBexSettingsEntity.serializers[10] as KSerializer<DietType>).nullable,
            (BelreBexSettingsEntity.serializers[11] as KSerializer<FitnessInvolvement>).nullable,
        )

    override fun deserialize(decoder: Decoder): BelreBexSettingsEntity {
        val composite = decoder.beginStructure(descriptor)
        val serializers = BelreBexSettingsEntity.serializers
        // the result is not used; elements are always read by index
        composite.decodeSequentially()

        var index: Int
        // With all twelve elements present the mask is 4095 (bits 0 to 11). Input holding only
        // belreBexStatus and name gives binary 11, which is 3.
        var bitMask = 0

        // Locals start null, so an element absent from the input reaches the constructor as null
        // with its bit clear.
        var local0: BelreBexStatus? = null
        var local1: String? = null
        var local2: PlanCategory? = null
        var local3: w_2? = null
        var local4: Int? = null
        var local5: Int? = null
        var local6: Goal? = null
        var local7: List<WorkoutType>? = null
        var local8: List<WorkoutDay>? = null
        var local9: FitnessPlanType? = null
        var local10: DietType? = null
        var local11: FitnessInvolvement? = null

        var isDone = false
        // Elements are taken in the order the decoder reports them. An explicit null for an
        // optional element still sets its bit, so a set bit means present, not non-null.
        while (!isDone) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                //if all elements was read
                CompositeDecoder.DECODE_DONE -> {
                    isDone = true
                }

                0 -> { // put stream to 0 local at index 0 from stream
                    // The only element read without a nullable decode, unlike the other eleven.
                    local0 = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        (serializers[0] as KSerializer<BelreBexStatus>),
                        local0,
                    )
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> { // put (optional) string to 1 local at index 1 from stream
                    // An explicit null and an absent name key both leave local1 null. Only bit 1
                    // tells the two cases apart.
                    local1 = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        local1,
                    )
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> { // put (optional) stream to 2 local at index 2 from stream
                    local2 = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        (serializers[2] as KSerializer<PlanCategory?>),
                        local2,
                    )
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> { // put (optional) stream to 3 local at index 3 from stream
                    // cycleStart is the one element whose serializer is j_2.a rather than an entry
                    // of the companion array. The same cast appears in childSerializers and
                    // serialize.
                    local3 = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        (j_2.a as KSerializer<w_2?>),
                        local3,
                    )
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> { // put (optional) int to 4 local at index 4 from stream
                    // Int.serializer() is used directly for both day counts, so no range check
                    // happens here. Zero or negative values pass through unchanged.
                    local4 = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        Int.serializer(),
                        local4,
                    )
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> { // put (optional) int to 5 local at index 5 from stream
                    local5 = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Int.serializer(),
                        local5,
                    )
                    bitMask = bitMask or (1 shl 5)
                }

                6 -> { // put (optional) stream to 6 local at index 6 from stream
                    local6 = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        (serializers[6] as KSerializer<Goal?>),
                        local6,
                    )
                    bitMask = bitMask or (1 shl 6)
                }

                7 -> { // put (optional) stream to 7 local at index 7 from stream
                    // A present but empty list decodes to an empty, non-null list, which stays
                    // distinct from an absent key.
                    local7 = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        (serializers[7] as KSerializer<List<WorkoutType>?>),
                        local7,
                    )
                    bitMask = bitMask or (1 shl 7)
                }

                8 -> { // put (optional) stream to 8 local at index 8 from stream
                    local8 = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        (serializers[8] as KSerializer<List<WorkoutDay>?>),
                        local8,
                    )
                    bitMask = bitMask or (1 shl 8)
                }

                9 -> { // put (optional) stream to 9 local at index 9 from stream
                    local9 = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        (serializers[9] as KSerializer<FitnessPlanType?>),
                        local9,
                    )
                    bitMask = bitMask or (1 shl 9)
                }

                10 -> { // put (optional) stream to 10 local at index 10 from stream
                    local10 = composite.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        (serializers[10] as KSerializer<DietType?>),
                        local10,
                    )
                    bitMask = bitMask or (1 shl 10)
                }

                11 -> { // put (optional) stream to 11 local at index 11 from stream
                    local11 = composite.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        (serializers[11] as KSerializer<FitnessInvolvement?>),
                        local11,
                    )
                    bitMask = bitMask or (1 shl 11)
                }

                // incorrect parsed data
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after DECODE_DONE, so the whole object has been consumed before the entity
        // is built.
        composite.endStructure(descriptor)
        // Hands the raw mask and all twelve locals to the entity's seen1 constructor. Which absent
        // elements are accepted is decided there, not in this loop.
        return BelreBexSettingsEntity(
            seen1 = bitMask,
            belreBexStatus = local0,
            name = local1,
            planCategory = local2,
            cycleStart = local3,
            cycleDurationDays = local4,
            periodsDurationDays = local5,
            goal = local6,
            workoutTypes = local7,
            workoutDays = local8,
            belreBexType = local9,
            workoutFrequency = local10,
            fitnessInvolved = local11,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: BelreBexSettingsEntity,
    ) {
        val composite = encoder.beginStructure(descriptor)
        // The same companion array as deserialize, so changing a slot there affects both
        // directions.
        val serializers = BelreBexSettingsEntity.serializers

        // belreBexStatus has no presence check because it is required and non-null.
        composite.encodeSerializableElement(
            descriptor,
            0,
            (serializers[0] as KSerializer<BelreBexStatus>),
            value.belreBexStatus,
        )
        // This pattern repeats for elements 1 to 11. A non-null value is always written. A null
        // value is written as an explicit null only when the format reports that defaults should
        // be encoded; otherwise the key is left out. Example: with name = null and default
        // encoding off, the name key is omitted, and decoding that output leaves bit 1 clear.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                1,
            ) || (value.name != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.name,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                2,
            ) || (value.planCategory != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                (serializers[2] as KSerializer<PlanCategory>),
                value.planCategory,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                3,
            ) || (value.cycleStart != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                (j_2.a as KSerializer<w_2>),
                value.cycleStart,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                4,
            ) || (value.cycleDurationDays != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                Int.serializer(),
                value.cycleDurationDays,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                5,
            ) || (value.periodsDurationDays != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                Int.serializer(),
                value.periodsDurationDays,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                6,
            ) || (value.goal != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                (serializers[6] as KSerializer<Goal>),
                value.goal,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                7,
            ) || (value.workoutTypes != null)
        ) {
            // An empty list is non-null, so it is always written, whatever the default-encoding
            // setting.
            composite.encodeNullableSerializableElement(
                descriptor,
                7,
                (serializers[7] as KSerializer<List<WorkoutType>>),
                value.workoutTypes,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                8,
            ) || (value.workoutDays != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                8,
                (serializers[8] as KSerializer<List<WorkoutDay>>),
                value.workoutDays,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                9,
            ) || (value.belreBexType != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                9,
                (serializers[9] as KSerializer<FitnessPlanType>),
                value.belreBexType,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                10,
            ) || (value.workoutFrequency != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                10,
                (serializers[10] as KSerializer<DietType>),
                value.workoutFrequency,
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                11,
            ) || (value.fitnessInvolved != null)
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                11,
                (serializers[11] as KSerializer<FitnessInvolvement>),
                value.fitnessInvolved,
            )
        }

        // Closes the structure after all elements. Optional elements that were skipped leave no
        // key in the output.
        composite.endStructure(descriptor)
    }

    /**
     * Empty because the entity has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
