// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.registration.settings

import app.serial.extra.PlanCategory
import kotlinx.serialization.KSerializer
import app.registration.settings.RegistrationCycleDetailsApiModel as CycleDetails
import app.registration.settings.RegistrationBelreBexPreferencesApiModel as BelreBexPreferences
import app.registration.settings.RegistrationPersonalDetailsApiModel as PersonalDetails
import app.registration.settings.RegistrationMealSettingsApiModel as MealSettings
import app.registration.settings.RegistrationCycleDetailsSerializer as CycleDetailsSerializer
import app.registration.settings.RegistrationBelreBexPreferencesSerializer as BelreBexPreferencesSerializer
import app.registration.settings.RegistrationPersonalDetailsSerializer as PersonalDetailsSerializer
import app.registration.settings.RegistrationMealSettingsSerializer as MealSettingsSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Written in the style of a plugin-generated serializer for RegistrationSettingsApiModel; element
 * indices 0 to 4 must line up across the descriptor, childSerializers, deserialize, serialize and
 * the model's constructor parameter order.
 */
object RegistrationSettingsSerializer : GeneratedSerializer<RegistrationSettingsApiModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.registration.network.model.RegistrationSettingsApiModel", this, 5).apply {
        // Each element is added as non-optional (false), so the model's constructor requires all
        // five bits in the read mask, even for the nullable ones.
        addElement("planCategory", false)
        addElement("cycleDetails", false)
        addElement("belreBexPreferences", false)
        addElement("personalDetails", false)
        addElement("mealSettings", false)
    }

    /**
     * Element 1 is the only serializer not wrapped in nullable, matching the non-null cycleDetails
     * property; the plan-category serializer comes from the model's shared array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (RegistrationSettingsApiModel.childSerializers[0] as KSerializer<PlanCategory>).nullable,
        CycleDetailsSerializer,
        BelreBexPreferencesSerializer.nullable,
        PersonalDetailsSerializer.nullable,
        MealSettingsSerializer.nullable
    )

    /**
     * Reads elements in whatever order the decoder reports them, records each one in a bit mask
     * (bit n for element n), and hands the mask to the model's checking constructor after
     * endStructure.
     */
    override fun deserialize(decoder: Decoder): RegistrationSettingsApiModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val kSerializerArr = RegistrationSettingsApiModel.childSerializers

        var i = 0
        compositeDecoder.decodeSequentially()

        // bit mask of the elements read so far
        var i2 = 0
        // Locals start null; an element that never arrives stays null and its mask bit stays
        // clear.
        var planCategory: PlanCategory? = null
        var cycleDetails: CycleDetails? = null
        var belreBexPreferences: BelreBexPreferences? = null
        var personalDetails: PersonalDetails? = null
        var mealSettings: MealSettings? = null

        var z = true
        while (z) {
            // -1 signals the end of the structure; any index outside 0 to 4 throws
            // UnknownFieldException.
            val descriptorIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (descriptorIndex) {
                -1 -> z = false
                0 -> {
                    val planCategory1 = planCategory
                    // The earlier value is passed along, so a repeated key decodes again and sets
                    // the same bit rather than failing the mask check.
                    planCategory = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0] as KSerializer<PlanCategory>, planCategory1)
                    i = i2 or 1
                }
                1 -> {
                    // i equals i2 at the start of each pass because i2 is set from i at the end of
                    // every iteration, so this ORs bit 2 into the running mask like the other
                    // branches.
                    val i3 = i or 2
                    val cycleDetails1 = cycleDetails
                    cycleDetails = compositeDecoder.decodeSerializableElement(descriptor, 1, CycleDetailsSerializer, cycleDetails1)
                    i = i3
                }
                2 -> {
                    val belreBexPreferences1 = belreBexPreferences
                    belreBexPreferences = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BelreBexPreferencesSerializer, belreBexPreferences1)
                    i = i2 or 4
                }
                3 -> {
                    val i4 = i2 or 8
                    val personalDetails1 = personalDetails
                    personalDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, PersonalDetailsSerializer, personalDetails1)
                    i = i4
                }
                4 -> {
                    val mealSettings1 = mealSettings
                    mealSettings = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, MealSettingsSerializer, mealSettings1)
                    i = i2 or 16
                }
                else -> throw UnknownFieldException(descriptorIndex)
            }
            // Makes the branch's updated mask the running mask for the next element.
            i2 = i
        }
        compositeDecoder.endStructure(descriptor)
        // Example: a body with all five keys, nulls included, gives mask 1|2|4|8|16 = 31 and
        // builds the model; omitting mealSettings gives 15 and the constructor throws a
        // missing-field error.
        return RegistrationSettingsApiModel(i2, planCategory, cycleDetails, belreBexPreferences, personalDetails, mealSettings)
    }

    /**
     * Writes all five elements in descriptor order; null parts go through the nullable element
     * encoder rather than being skipped here.
     */
    override fun serialize(encoder: Encoder, value: RegistrationSettingsApiModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, RegistrationSettingsApiModel.childSerializers[0] as KSerializer<PlanCategory>, value.planCategory)
        compositeEncoder.encodeSerializableElement(descriptor, 1, CycleDetailsSerializer, value.cycleDetails)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BelreBexPreferencesSerializer, value.belreBexPreferences)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, PersonalDetailsSerializer, value.personalDetails)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, MealSettingsSerializer, value.mealSettings)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
