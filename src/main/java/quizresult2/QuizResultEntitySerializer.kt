/*
 * Converts QuizResultEntity to and from any kotlinx.serialization format through a fixed,
 * index-based layout of eighteen elements. The descriptor names each element in
 * primary-constructor order. deserialize loops over whatever element indices the decoder reports
 * and records each one it sees as a bit in a mask. It then refuses input that lacks any element
 * before building the entity. serialize writes all eighteen elements in that same order, nulls
 * included. Every part reads enum and list serializers from QuizResultEntity.CHILD_SERIALIZERS and
 * uses the library's Int, Float, String and ISO 8601 date serializers for the remaining slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package quizresult2

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import mealplan.MealPlanRestrictions
import mealplan.MealStyle
import mealplan.MealsPerDay
import personaldetails.MeasurementSystem
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationFitnessPlanType
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import java.time.DayOfWeek

/**
 * Opting in is needed because GeneratedSerializer, the plugin descriptor and the missing-field
 * helper are internal serialization APIs.
 */
@OptIn(InternalSerializationApi::class)
object QuizResultEntitySerializer : GeneratedSerializer<QuizResultEntity> {
    /**
     * The element count of 18 must equal the number of addElement calls. Each call passes false,
     * marking the element as not optional: input that omits a key fails even when the property is
     * nullable.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.quiz.result.db.entity.QuizResultEntity", this, 18).apply {
        // Element names are added in index order, and the name at position i is the key that
        // deserialize maps to branch i and serialize writes with index i.
        addElement("belreBexType", false)
        // Goal is the only element that is also non-nullable in the entity, which is why it alone
        // is decoded and encoded without the nullable variants.
        addElement("goal", false)
        addElement("fitnessInvolved", false)
        addElement("workoutFrequency", false)
        addElement("workoutTypes", false)
        addElement("workoutDays", false)
        addElement("firstPeriodDay", false)
        addElement("periodsDuration", false)
        addElement("cycleDuration", false)
        addElement("name", false)
        addElement("age", false)
        addElement("height", false)
        addElement("currentWeight", false)
        addElement("targetWeight", false)
        addElement("measurementSystem", false)
        addElement("mealStyle", false)
        addElement("restrictions", false)
        addElement("mealsPerDay", false)
    }

    /**
     * Reports one serializer per element for formats and tooling. Each entry is wrapped with
     * .nullable except goal at index 1, mirroring the entity's property types. The primitive and
     * date slots, which are null in CHILD_SERIALIZERS, are filled with library serializers here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = QuizResultEntity.CHILD_SERIALIZERS

        return arrayOf<KSerializer<*>>(
                serializers[0]!!.nullable,
                serializers[1]!!,
                serializers[2]!!.nullable,
                serializers[3]!!.nullable,
                serializers[4]!!.nullable,
                serializers[5]!!.nullable,
                LocalDateIso8601Serializer.nullable,
                IntSerializer.nullable,
                IntSerializer.nullable,
                StringSerializer.nullable,
                IntSerializer.nullable,
                FloatSerializer.nullable,
                FloatSerializer.nullable,
                FloatSerializer.nullable,
                serializers[14]!!.nullable,
                serializers[15]!!.nullable,
                serializers[16]!!.nullable,
                serializers[17]!!.nullable
                )
    }

    /**
     * Reads the structure element by element and collects values in locals. It checks that all
     * eighteen were seen and only then calls the primary constructor. A missing element aborts
     * before any entity exists.
     */
    override fun deserialize(decoder: Decoder): QuizResultEntity {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = QuizResultEntity.CHILD_SERIALIZERS
        composite.decodeSequentially()
        // Every local starts null, goal included, and a local keeps that null until its element is
        // decoded.
        var belreBexType: RegistrationFitnessPlanType? = null
        var goal: RegistrationFitnessPlanGoal? = null
        var fitnessInvolved: RegistrationFitnessInvolved? = null
        var workoutFrequency: RegistrationWorkoutFrequency? = null
        var workoutTypes: List<RegistrationWorkoutType>? = null
        var workoutDays: List<DayOfWeek>? = null
        var firstPeriodDay: LocalDate? = null
        var periodsDuration: Int? = null
        var cycleDuration: Int? = null
        var name: String? = null
        var age: Int? = null
        var height: Float? = null
        var currentWeight: Float? = null
        var targetWeight: Float? = null
        var measurementSystem: MeasurementSystem? = null
        var mealStyle: MealStyle? = null
        var restrictions: List<MealPlanRestrictions>? = null
        var mealsPerDay: MealsPerDay? = null
        // Bit i is set once element i has been decoded. For example, index 4 sets 1 shl 4, which
        // is 0x10, and index 17 sets 0x20000.
        var seen = 0
        var reading: Boolean = true
        while (reading) {
            // The decoder returns element indices in input order, not descriptor order. When a key
            // repeats, the later read receives the earlier value as its previous value, and the
            // bit is simply set again.
            val index: Int = composite.decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE or 0 through 17 ends decoding with
            // UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // decodeNullableSerializableElement handles a null in the input itself, so the
                    // CHILD_SERIALIZERS entry does not need to be nullable. The result is cast
                    // back from Any to the enum type.
                    belreBexType = composite.decodeNullableSerializableElement(
                            descriptor, 0, serializers[0]!!, belreBexType) as RegistrationFitnessPlanType?
                    seen = seen or 0x00000001
                }
                // Goal uses the non-nullable decode, so a null in the input for this key is handed
                // to the enum serializer rather than accepted as a value.
                1 -> {
                    goal =
                        composite.decodeSerializableElement(
                            descriptor, 1, serializers[1]!!, goal
                        ) as RegistrationFitnessPlanGoal
                    seen = seen or 0x00000002
                }
                2 -> {
                    fitnessInvolved =
                        composite.decodeNullableSerializableElement(
                            descriptor, 2, serializers[2]!!, fitnessInvolved
                        ) as RegistrationFitnessInvolved?
                    seen = seen or 0x00000004
                }
                3 -> {
                    workoutFrequency =
                        composite.decodeNullableSerializableElement(
                            descriptor, 3, serializers[3]!!, workoutFrequency
                        ) as RegistrationWorkoutFrequency?
                    seen = seen or 0x00000008
                }
                4 -> {
                    workoutTypes =
                        composite.decodeNullableSerializableElement(descriptor, 4, serializers[4]!!,
                                workoutTypes
                                ) as List<RegistrationWorkoutType>?
                    seen = seen or 0x00000010
                }
                // Decodes a list of java.time.DayOfWeek through the list serializer at index 5,
                // which reads each day by its enum constant.
                5 -> {
                    workoutDays =
                        composite.decodeNullableSerializableElement(descriptor, 5, serializers[5]!!,
                                workoutDays
                                ) as List<DayOfWeek>?
                    seen = seen or 0x00000020
                }
                // The date is read as ISO 8601 text by the kotlinx-datetime serializer, and its
                // type already matches, so no cast is needed.
                6 -> {
                    firstPeriodDay =
                        composite.decodeNullableSerializableElement(descriptor, 6, LocalDateIso8601Serializer,
                                firstPeriodDay)
                    seen = seen or 0x00000040
                }
                // Slots 7 through 13 pass the library primitive serializers directly, because
                // CHILD_SERIALIZERS holds null at those indices.
                7 -> {
                    periodsDuration =
                        composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer,
                                periodsDuration)
                    seen = seen or 0x00000080
                }
                8 -> {
                    cycleDuration =
                        composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer,
                                cycleDuration)
                    seen = seen or 0x00000100
                }
                9 -> {
                    name =
                        composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer,
                                name)
                    seen = seen or 0x00000200
                }
                10 -> {
                    age =
                        composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer,
                                age)
                    seen = seen or 0x00000400
                }
                11 -> {
                    height =
                        composite.decodeNullableSerializableElement(descriptor, 11, FloatSerializer,
                                height)
                    seen = seen or 0x00000800
                }
                12 -> {
                    currentWeight =
                        composite.decodeNullableSerializableElement(descriptor, 12, FloatSerializer,
                                currentWeight)
                    seen = seen or 0x00001000
                }
                13 -> {
                    targetWeight =
                        composite.decodeNullableSerializableElement(descriptor, 13, FloatSerializer,
                                targetWeight)
                    seen = seen or 0x00002000
                }
                14 -> {
                    measurementSystem =
                        composite.decodeNullableSerializableElement(
                            descriptor, 14,
                            serializers[14]!!, measurementSystem
                        ) as MeasurementSystem?
                    seen = seen or 0x00004000
                }
                15 -> {
                    mealStyle =
                        composite.decodeNullableSerializableElement(
                            descriptor, 15,
                            serializers[15]!!, mealStyle
                        ) as MealStyle?
                    seen = seen or 0x00008000
                }
                16 -> {
                    restrictions =
                        composite.decodeNullableSerializableElement(descriptor, 16,
                                serializers[16]!!, restrictions) as List<MealPlanRestrictions>?
                    seen = seen or 0x00010000
                }
                17 -> {
                    mealsPerDay =
                        composite.decodeNullableSerializableElement(
                            descriptor, 17,
                            serializers[17]!!, mealsPerDay
                        ) as MealsPerDay?
                    seen = seen or 0x00020000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check, so the decoder has consumed the whole
        // object even when the check then fails.
        composite.endStructure(descriptor)
        // All 18 elements are required.
        if (0x3ffff != (seen and 0x3ffff)) {
            // 0x3ffff has the low eighteen bits set, one per element. If only mealsPerDay is
            // absent, seen is 0x1ffff, the masked values differ, and the helper reports element 17
            // as missing by its descriptor name.
            throwMissingFieldException(seen, 0x3ffff, descriptor)
        }
        // Reaching this point means bit 1 was set, so goal came from the non-nullable decode and
        // the cast to RegistrationFitnessPlanGoal succeeds.
        return QuizResultEntity(belreBexType,
                goal as RegistrationFitnessPlanGoal,
                fitnessInvolved,
                workoutFrequency,
                workoutTypes,
                workoutDays,
                firstPeriodDay,
                periodsDuration, cycleDuration,
                name, age, height,
                currentWeight, targetWeight, measurementSystem,
                mealStyle,
                restrictions,
                mealsPerDay)
    }

    /**
     * Writes all eighteen elements in descriptor index order and passes nulls through
     * encodeNullableSerializableElement. Whether a null is written is left to the format, so this
     * method does not skip any key itself.
     */
    override fun serialize(encoder: Encoder, value: QuizResultEntity) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = QuizResultEntity.CHILD_SERIALIZERS
        output.encodeNullableSerializableElement(descriptor, 0,
                serializers[0]!!, value.belreBexType)
        // Goal is written with the non-nullable encode, matching its non-nullable read in
        // deserialize.
        output.encodeSerializableElement(descriptor, 1,
                serializers[1]!!, value.goal)
        output.encodeNullableSerializableElement(descriptor, 2,
                serializers[2]!!, value.fitnessInvolved)
        output.encodeNullableSerializableElement(descriptor, 3,
                serializers[3]!!, value.workoutFrequency)
        output.encodeNullableSerializableElement(descriptor, 4,
                serializers[4]!!, value.workoutTypes)
        output.encodeNullableSerializableElement(descriptor, 5,
                serializers[5]!!, value.workoutDays)
        // The date slot uses the same ISO 8601 serializer that deserialize uses for index 6, so
        // the stored text reads back unchanged.
        output.encodeNullableSerializableElement(descriptor, 6,
                LocalDateIso8601Serializer, value.firstPeriodDay)
        output.encodeNullableSerializableElement(descriptor, 7,
                IntSerializer, value.periodsDuration)
        output.encodeNullableSerializableElement(descriptor, 8,
                IntSerializer, value.cycleDuration)
        output.encodeNullableSerializableElement(descriptor, 9,
                StringSerializer, value.name)
        output.encodeNullableSerializableElement(descriptor, 10,
                IntSerializer, value.age)
        output.encodeNullableSerializableElement(descriptor, 11,
                FloatSerializer, value.height)
        output.encodeNullableSerializableElement(descriptor, 12,
                FloatSerializer, value.currentWeight)
        output.encodeNullableSerializableElement(descriptor, 13,
                FloatSerializer, value.targetWeight)
        output.encodeNullableSerializableElement(descriptor, 14,
                serializers[14]!!, value.measurementSystem)
        output.encodeNullableSerializableElement(descriptor, 15,
                serializers[15]!!, value.mealStyle)
        output.encodeNullableSerializableElement(descriptor, 16,
                serializers[16]!!, value.restrictions)
        output.encodeNullableSerializableElement(descriptor, 17,
                serializers[17]!!, value.mealsPerDay)
        // Closing the structure completes the object in the output, so it must follow the last
        // element write.
        output.endStructure(descriptor)
    }

    /**
     * The entity has no type parameters, so the library's shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
