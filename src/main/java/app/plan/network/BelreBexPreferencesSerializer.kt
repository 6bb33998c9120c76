/*
 * Converts BelreBexPreferencesApiModel to and from a structured encoding with six elements at
 * fixed indices. The descriptor sets each element's name and index. deserialize reads elements in
 * whatever order the decoder reports them, storing each in a local and setting a bit for it in a
 * mask. It then passes the mask and all values to the model constructor. serialize writes the
 * elements in index order, leaving out goal, belreBexType and focusWorkoutTypes when they are null
 * unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plan.network

import app.model.payload.FitnessLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BelreBexPreferencesSerializer : GeneratedSerializer<BelreBexPreferencesApiModel> {
    /**
     * The order of addElement calls sets indices 0 to 5, and childSerializers, the when branches
     * in deserialize and the numbered writes in serialize all depend on them, so any reordering
     * must change all four together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.network.model.belrebex.BelreBexPreferencesApiModel", this, 6).apply {
        addElement("goal", isOptional = true)
        addElement("fitnessLevel", isOptional = false)
        addElement("belreBexType", isOptional = true)
        addElement("workoutTypes", isOptional = false)
        addElement("focusWorkoutTypes", isOptional = true)
        addElement("workoutDays", isOptional = false)
    }

    /**
     * Every element serializer is nullable, including those for fitnessLevel, workoutTypes and
     * workoutDays, so a null for any of them passes through the element serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(String.serializer().nullable, FitnessLevel.serializer().nullable, String.serializer().nullable, ListSerializer(String.serializer()).nullable, ListSerializer(String.serializer()).nullable, ListSerializer(String.serializer()).nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BelreBexPreferencesApiModel {
        val dec = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read; for example, reading only goal and workoutDays
        // gives 1 or 32 = 33.
        var localbitMask = 0
            var localgoal: String? = null
            var localfitnessLevel: FitnessLevel? = null
            var localfitnessPlanType: String? = null
            var localworkoutTypes: List<String>? = null
            var localfocusWorkoutTypes: List<String>? = null
            var localworkoutDays: List<String>? = null
        // The result is not used; elements are always read by index.
        dec.decodeSequentially()
        var complete = false
        while(!complete) {
            // An index that repeats is decoded again, with the earlier value passed as the old
            // value, and its bit stays set; elements that never arrive keep their null locals.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                        // DECODE_DONE is the only way out of the loop, so endStructure runs only
                        // after the decoder reports no more elements.
                        complete = true
                    }
                    0->{
                        localgoal = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), localgoal)
                        localbitMask = localbitMask or 1
                    }
                    1->{
                        localfitnessLevel = dec.decodeNullableSerializableElement(descriptor, index, FitnessLevel.serializer(), localfitnessLevel)
                        localbitMask = localbitMask or 2
                    }
                    2->{
                        localfitnessPlanType = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), localfitnessPlanType)
                        localbitMask = localbitMask or 4
                    }
                    3->{
                        localworkoutTypes = dec.decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()), localworkoutTypes)
                        localbitMask = localbitMask or 8
                    }
                    4->{
                        localfocusWorkoutTypes = dec.decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()), localfocusWorkoutTypes)
                        localbitMask = localbitMask or 16
                    }
                5 -> {
                        localworkoutDays = dec.decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()), localworkoutDays)
                        localbitMask = localbitMask or 32
                    }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The mask goes first, followed by the six values in descriptor index order.
        return BelreBexPreferencesApiModel(localbitMask, localgoal, localfitnessLevel, localfitnessPlanType, localworkoutTypes, localfocusWorkoutTypes, localworkoutDays)
    }

    override fun serialize(encoder: Encoder, value: BelreBexPreferencesApiModel) {
        val enc = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        // goal is written when the encoder wants defaults or when it is non-null, so a null goal
        // is otherwise left out of the output.
        if(enc.shouldEncodeElementDefault(serialDesc, 0)) enc.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.goal)
        else if (value.goal != null) enc.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.goal)
        // fitnessLevel has no skip check, so it is always written, even when null.
        enc.encodeNullableSerializableElement(serialDesc, 1, FitnessLevel.serializer(), value.fitnessLevel)
        if(enc.shouldEncodeElementDefault(serialDesc, 2)) enc.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.belreBexType)
        else if (value.belreBexType != null) enc.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.belreBexType)
        enc.encodeNullableSerializableElement(serialDesc, 3, ListSerializer(String.serializer()), value.workoutTypes)
        if(enc.shouldEncodeElementDefault(serialDesc, 4)) enc.encodeNullableSerializableElement(serialDesc, 4, ListSerializer(String.serializer()), value.focusWorkoutTypes)
        else if (value.focusWorkoutTypes != null) enc.encodeNullableSerializableElement(serialDesc, 4, ListSerializer(String.serializer()), value.focusWorkoutTypes)
        // workoutDays, like fitnessLevel and workoutTypes, is written on every call with no null
        // check.
        enc.encodeNullableSerializableElement(serialDesc, 5, ListSerializer(String.serializer()), value.workoutDays)
        enc.endStructure(descriptor)
    }
}
