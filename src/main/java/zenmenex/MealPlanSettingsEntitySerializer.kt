/*
 * Converts MealPlanSettingsEntity to and from kotlinx.serialization formats using a fixed table of
 * 20 named elements. The init block builds that table. childSerializers gives one serializer per
 * element in the same order. deserialize reads elements in whatever order the decoder reports them
 * and records which ones it saw in a bit mask. serialize writes the required status first, then
 * each optional element only when it holds a value or the encoder asks for defaults. The element
 * index is the shared key across all four parts, so adding, removing or reordering a property
 * means changing the descriptor, childSerializers, both when/if chains and the constructor call
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zenmenex

import ee0.w_2
import ke0.j_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import meal.MealStyle
import meal.MealsPerDay
import preferences.MeasurementSystem
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationFitnessPlanType
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import user.PlanCategory
import workout.WorkoutDay

/**
 * The opt-ins cover the library's internal and experimental APIs used here (GeneratedSerializer,
 * PluginGeneratedSerialDescriptor, decodeSequentially). The unchecked-cast suppression covers the
 * casts of childSerializers entries and of j_2.a to concrete KSerializer types.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MealPlanSettingsEntitySerializer : GeneratedSerializer<MealPlanSettingsEntity> {
    /**
     * Assigned exactly once, at the end of init, and every element index used by the methods below
     * refers to an element of this descriptor.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument, 20, is the element count and must equal the number of addElement
        // calls that follow. Passing this serializer lets the descriptor ask childSerializers for
        // the element serializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.plan.generate.db.entity.MealPlanSettingsEntity",
            this,
            20
        )
        // Index 0 is the only element added with false, so it is the one element the descriptor
        // reports as not optional.
        serialDescriptor.addElement("mealPlanStatus", false)
        // Every element from here on is added with true (optional). The call order alone fixes
        // indices 1 to 19, which the casts, the bit values and the constructor argument order
        // below all rely on.
        serialDescriptor.addElement("age", true)
        serialDescriptor.addElement("height", true)
        serialDescriptor.addElement("currentWeight", true)
        serialDescriptor.addElement("targetWeight", true)
        serialDescriptor.addElement("measurementSystem", true)
        serialDescriptor.addElement("planCategory", true)
        // Index 7 is the one element whose serializer is j_2.a, rather than a built-in Int, Float
        // or String serializer or a MealPlanSettingsEntity.childSerializers entry.
        serialDescriptor.addElement("cycleStart", true)
        serialDescriptor.addElement("cycleDurationDays", true)
        serialDescriptor.addElement("periodsDurationDays", true)
        serialDescriptor.addElement("goal", true)
        // Indices 11 and 12 hold lists. Being optional, an absent list and an explicit null both
        // leave the property null after decoding.
        serialDescriptor.addElement("workoutTypes", true)
        serialDescriptor.addElement("workoutDays", true)
        serialDescriptor.addElement("belreBexType", true)
        serialDescriptor.addElement("workoutFrequency", true)
        serialDescriptor.addElement("fitnessInvolved", true)
        serialDescriptor.addElement("mealStyle", true)
        serialDescriptor.addElement("restrictions", true)
        serialDescriptor.addElement("mealsPerDay", true)
        // Index 19 is the last element, matching the highest mask bit set in deserialize: 1 shl 19
        // = 524288.
        serialDescriptor.addElement("name", true)
        // Published only after all 20 elements are added, so the field never holds a partly built
        // table.
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per descriptor index, in index order. Every entry except index 0 is
     * wrapped with nullable, because those elements may hold null. Indices 1 to 4, 8, 9 and 19 use
     * built-in serializers and index 7 uses j_2.a. The rest reuse
     * MealPlanSettingsEntity.childSerializers at the same index, so that array must line up with
     * the descriptor index for index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Read at the same positions here as in deserialize and serialize, so all three paths
        // agree on each element's serializer.
        val serializers = MealPlanSettingsEntity.childSerializers
        return arrayOf(
            serializers[0],
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            (serializers[5] as KSerializer<Any>).nullable,
            (serializers[6] as KSerializer<Any>).nullable,
            (j_2.a as KSerializer<w_2>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (serializers[10] as KSerializer<Any>).nullable,
            (serializers[11] as KSerializer<Any>).nullable,
            (serializers[12] as KSerializer<Any>).nullable,
            (serializers[13] as KSerializer<Any>).nullable,
            (serializers[14] as KSerializer<Any>).nullable,
            (serializers[15] as KSerializer<Any>).nullable,
            (serializers[16] as KSerializer<Any>).nullable,
            (serializers[17] as KSerializer<Any>).nullable,
            (serializers[18] as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }

    /**
     * Builds the entity from whatever subset of elements the input holds. Each index the decoder
     * reports is decoded into its own local, and bit 1 shl index is set in fieldsSeen; a local
     * whose element never appears stays null. For example, input holding only mealPlanStatus and
     * name gives fieldsSeen = 1 or 524288 = 524289, and the other eighteen properties are passed
     * as null.
     */
    override fun deserialize(decoder: Decoder): MealPlanSettingsEntity {
        val mealPlanSettingsEntitySerialDesc = descriptor
        val composite = decoder.beginStructure(mealPlanSettingsEntitySerialDesc)
        val serializers = MealPlanSettingsEntity.childSerializers
        // The result is discarded, so decoding always goes through the index loop below, whether
        // the input arrives in order or not.
        composite.decodeSequentially()
        // Starts as null and stays null if the input lacks index 0. It is still passed to the
        // constructor, together with the mask in which bit 0 is then clear.
        var mealPlanStatus: MealPlanStatus? = null
        var height: Float? = null
        var currentWeight: Float? = null
        var targetWeight: Float? = null
        var measurementSystem: MeasurementSystem? = null
        var planCategory: PlanCategory? = null
        var cycleStart: w_2? = null
        var cycleDurationDays: Int? = null
        var periodsDurationDays: Int? = null
        var goal: RegistrationFitnessPlanGoal? = null
        var workoutTypes: List<RegistrationWorkoutType>? = null
        var workoutDays: List<WorkoutDay>? = null
        var belreBexType: RegistrationFitnessPlanType? = null
        var workoutFrequency: RegistrationWorkoutFrequency? = null
        var fitnessInvolved: RegistrationFitnessInvolved? = null
        var mealStyle: MealStyle? = null
        var restrictions: List<*>? = null
        var mealsPerDay: MealsPerDay? = null
        var name: String? = null
        // Loop flag, cleared only when the decoder reports index -1.
        var decoding = true
        var age: Int? = null
        // Bit mask of the elements present in the input
        var fieldsSeen = 0
        // Elements may arrive in any order and may repeat. A repeated element is decoded again
        // with its previous value passed in, and OR-ing the same bit twice leaves the mask
        // unchanged.
        while (decoding) {
            // Returns the descriptor index of the next element in the input, or -1 when the
            // structure has no more elements.
            val index = composite.decodeElementIndex(mealPlanSettingsEntitySerialDesc)
            when (index) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    // Index 0 uses the non-nullable decode call and an unwrapped serializer. As in
                    // every branch, the last argument hands the current value of the local to the
                    // decoder.
                    mealPlanStatus = composite.decodeSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        0,
                        serializers[0] as KSerializer<MealPlanStatus>,
                        mealPlanStatus
                    )
                    // Each branch sets bit 1 shl index, here 1 shl 0 = 1. The constants double
                    // from 1 up to 524288 across the 20 branches.
                    fieldsSeen = fieldsSeen or 1
                }

                1 -> {
                    // decodeNullableSerializableElement accepts an explicit null in the input, so
                    // age may end up null even though its element was present.
                    age = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        1,
                        Int.serializer(),
                        age
                    )
                    // Bit 2 is set even when age decoded to null, so the mask records presence in
                    // the input, not a non-null value.
                    fieldsSeen = fieldsSeen or 2
                }

                2 -> {
                    // Indices 2 to 4 are Floats decoded the same way, differing only in index and
                    // bit.
                    height = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        2,
                        Float.serializer(),
                        height
                    )
                    fieldsSeen = fieldsSeen or 4
                }

                3 -> {
                    currentWeight = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        3,
                        Float.serializer(),
                        currentWeight
                    )
                    fieldsSeen = fieldsSeen or 8
                }

                4 -> {
                    targetWeight = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        4,
                        Float.serializer(),
                        targetWeight
                    )
                    // 1 shl 4 = 16. When all three Float elements appear, bits 2 to 4 together add
                    // 4 + 8 + 16 = 28 to the mask.
                    fieldsSeen = fieldsSeen or 16
                }

                5 -> {
                    // From here on, most branches cast a childSerializers entry to the property's
                    // type. The cast is unchecked, so the array entry at each index must be the
                    // serializer for that property.
                    measurementSystem = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        5,
                        serializers[5] as KSerializer<MeasurementSystem>,
                        measurementSystem
                    )
                    fieldsSeen = fieldsSeen or 32
                }

                6 -> {
                    planCategory = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        6,
                        serializers[6] as KSerializer<PlanCategory>,
                        planCategory
                    )
                    fieldsSeen = fieldsSeen or 64
                }

                7 -> {
                    // Decoded with j_2.a, the same serializer childSerializers lists at index 7
                    // and serialize uses for this element.
                    cycleStart = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        7,
                        j_2.a as KSerializer<w_2>,
                        cycleStart
                    )
                    fieldsSeen = fieldsSeen or 128
                }

                8 -> {
                    // Indices 8 and 9 are plain nullable Ints with no range check here: zero,
                    // negative or very large values are kept as written.
                    cycleDurationDays = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        8,
                        Int.serializer(),
                        cycleDurationDays
                    )
                    fieldsSeen = fieldsSeen or 256
                }

                9 -> {
                    periodsDurationDays = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        9,
                        Int.serializer(),
                        periodsDurationDays
                    )
                    fieldsSeen = fieldsSeen or 512
                }

                10 -> {
                    goal = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        10,
                        serializers[10] as KSerializer<RegistrationFitnessPlanGoal>,
                        goal
                    )
                    fieldsSeen = fieldsSeen or 1024
                }

                11 -> {
                    // Lists are decoded whole through their childSerializers entry. An empty list
                    // in the input stays an empty list, distinct from an absent or null element,
                    // which leaves null.
                    workoutTypes = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        11,
                        serializers[11] as KSerializer<List<RegistrationWorkoutType>>,
                        workoutTypes
                    )
                    fieldsSeen = fieldsSeen or 2048
                }

                12 -> {
                    workoutDays = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        12,
                        serializers[12] as KSerializer<List<WorkoutDay>>,
                        workoutDays
                    )
                    fieldsSeen = fieldsSeen or 4096
                }

                13 -> {
                    belreBexType = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        13,
                        serializers[13] as KSerializer<RegistrationFitnessPlanType>,
                        belreBexType
                    )
                    fieldsSeen = fieldsSeen or 8192
                }

                14 -> {
                    workoutFrequency = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        14,
                        serializers[14] as KSerializer<RegistrationWorkoutFrequency>,
                        workoutFrequency
                    )
                    fieldsSeen = fieldsSeen or 16384
                }

                15 -> {
                    fitnessInvolved = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        15,
                        serializers[15] as KSerializer<RegistrationFitnessInvolved>,
                        fitnessInvolved
                    )
                    fieldsSeen = fieldsSeen or 32768
                }

                16 -> {
                    mealStyle = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        16,
                        serializers[16] as KSerializer<MealStyle>,
                        mealStyle
                    )
                    fieldsSeen = fieldsSeen or 65536
                }

                17 -> {
                    // restrictions is typed List<*> here, so its element type is whatever
                    // serializers[17] produces. This method never looks at the elements.
                    restrictions = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        17,
                        serializers[17] as KSerializer<List<*>>,
                        restrictions
                    )
                    fieldsSeen = fieldsSeen or 131072
                }

                18 -> {
                    mealsPerDay = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        18,
                        serializers[18] as KSerializer<MealsPerDay>,
                        mealsPerDay
                    )
                    fieldsSeen = fieldsSeen or 262144
                }

                19 -> {
                    // name uses String.serializer() directly, matching index 19 in
                    // childSerializers, which is also built in this file rather than taken from
                    // the array.
                    name = composite.decodeNullableSerializableElement(
                        mealPlanSettingsEntitySerialDesc,
                        19,
                        String.serializer(),
                        name
                    )
                    // Highest bit: 1 shl 19 = 524288. Input carrying all 20 elements gives
                    // fieldsSeen = 1048575, that is 2^20 - 1.
                    fieldsSeen = fieldsSeen or 524288
                }

                else -> {
                    // Any index other than -1 or 0 to 19 ends decoding with UnknownFieldException,
                    // and endStructure is then not called.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Reached only after the decoder reports -1, so the structure is closed before the entity
        // is built. An exception in the loop skips both steps.
        composite.endStructure(mealPlanSettingsEntitySerialDesc)
        // The mask goes first, then the 20 values in descriptor index order. Swapping two values
        // of the same type, such as the Float weights or the Int durations, would still compile,
        // so this order must be checked against the descriptor by eye.
        return MealPlanSettingsEntity(
            fieldsSeen,
            mealPlanStatus,
            age,
            height,
            currentWeight,
            targetWeight,
            measurementSystem,
            planCategory,
            cycleStart,
            cycleDurationDays,
            periodsDurationDays,
            goal,
            workoutTypes,
            workoutDays,
            belreBexType,
            workoutFrequency,
            fitnessInvolved,
            mealStyle,
            restrictions,
            mealsPerDay,
            name
        )
    }

    /**
     * Writes mealPlanStatus unconditionally, then visits indices 1 to 19 in order. Each one is
     * written only when its value is non-null or shouldEncodeElementDefault returns true. With
     * defaults off, an entity whose only non-null optional is name encodes just indices 0 and 19.
     */
    override fun serialize(encoder: Encoder, value: MealPlanSettingsEntity) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        // Same array and indices as in deserialize, so encoding and decoding use the same element
        // serializers.
        val serializers = MealPlanSettingsEntity.childSerializers
        // Index 0 uses the non-nullable encode call because the status is the required element and
        // is always written.
        composite.encodeSerializableElement(
            serialDesc,
            0,
            serializers[0] as KSerializer<MealPlanStatus>,
            value.mealPlanStatus
        )
        // Optional elements are written when set or when defaults are to be encoded
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || value.age != null) {
            // An explicit null is written only when the encoder asks for defaults, because
            // otherwise this call is reached only with a non-null age.
            composite.encodeNullableSerializableElement(
                serialDesc,
                1,
                Int.serializer(),
                value.age
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || value.height != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                2,
                Float.serializer(),
                value.height
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || value.currentWeight != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                3,
                Float.serializer(),
                value.currentWeight
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 4) || value.targetWeight != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                4,
                Float.serializer(),
                value.targetWeight
            )
        }
        // For every optional element, null is the value treated as the default: the check is a
        // plain != null, not a comparison with a stored default.
        if (composite.shouldEncodeElementDefault(serialDesc, 5) || value.measurementSystem != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                5,
                serializers[5] as KSerializer<MeasurementSystem>,
                value.measurementSystem
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 6) || value.planCategory != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                6,
                serializers[6] as KSerializer<PlanCategory>,
                value.planCategory
            )
        }
        // Written through j_2.a, matching childSerializers and deserialize at index 7.
        if (composite.shouldEncodeElementDefault(serialDesc, 7) || value.cycleStart != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                7,
                j_2.a as KSerializer<w_2>,
                value.cycleStart
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 8) || value.cycleDurationDays != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                8,
                Int.serializer(),
                value.cycleDurationDays
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 9) || value.periodsDurationDays != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                9,
                Int.serializer(),
                value.periodsDurationDays
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 10) || value.goal != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                10,
                serializers[10] as KSerializer<RegistrationFitnessPlanGoal>,
                value.goal
            )
        }
        // A non-null empty list passes the check and is written, so it round-trips as an empty
        // list rather than as null.
        if (composite.shouldEncodeElementDefault(serialDesc, 11) || value.workoutTypes != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                11,
                serializers[11] as KSerializer<List<RegistrationWorkoutType>>,
                value.workoutTypes
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 12) || value.workoutDays != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                12,
                serializers[12] as KSerializer<List<WorkoutDay>>,
                value.workoutDays
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 13) || value.belreBexType != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                13,
                serializers[13] as KSerializer<RegistrationFitnessPlanType>,
                value.belreBexType
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 14) || value.workoutFrequency != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                14,
                serializers[14] as KSerializer<RegistrationWorkoutFrequency>,
                value.workoutFrequency
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 15) || value.fitnessInvolved != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                15,
                serializers[15] as KSerializer<RegistrationFitnessInvolved>,
                value.fitnessInvolved
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 16) || value.mealStyle != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                16,
                serializers[16] as KSerializer<MealStyle>,
                value.mealStyle
            )
        }
        // restrictions is written through the same List<*> cast used in deserialize, so elements
        // are handled only by serializers[17].
        if (composite.shouldEncodeElementDefault(serialDesc, 17) || value.restrictions != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                17,
                serializers[17] as KSerializer<List<*>>,
                value.restrictions
            )
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 18) || value.mealsPerDay != null) {
            composite.encodeNullableSerializableElement(
                serialDesc,
                18,
                serializers[18] as KSerializer<MealsPerDay>,
                value.mealsPerDay
            )
        }
        // Last optional element. Writing it after mealsPerDay keeps the output in descriptor index
        // order.
        if (composite.shouldEncodeElementDefault(serialDesc, 19) || value.name != null) {
            composite.encodeNullableSerializableElement(serialDesc, 19, String.serializer(), value.name)
        }
        // Closes the structure opened at the start. It is reached only if none of the element
        // writes above throws.
        composite.endStructure(serialDesc)
    }
}
