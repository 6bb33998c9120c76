/*
 * Converts WorkoutDetailModel to and from a 19-element structure named after ActivityApiModel. The
 * element list, child serializers, decode branches and encode calls all share one index order,
 * from 0 (type) to 18 (targetMuscles). Serializers for purpose, tags, fitnessLevel, equipment,
 * muscleGroup and targetMuscles come from WorkoutDetailModel.serializers at the matching index;
 * the rest use built-in String and Boolean serializers or the imported dimensions serializer.
 * Decoding fills untyped locals, records each element seen as one bit of a mask, and passes the
 * mask and values to a WorkoutDetailModel constructor. Encoding always writes id, name,
 * workoutAnalyticName, date and imageUrl, and writes the others only when they differ from a
 * compared value or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package currentphase

import app.model7.Dimensions
import app.model7.BodyQualityPointsApiModelSerializer as DimensionsSerializer
import app.model.payload.FitnessLevel
import app.model.payload.MuscleGroupType
import app.model.payload.WorkoutPurposeType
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

@Suppress("UNCHECKED_CAST")
@ExperimentalSerializationApi
@InternalSerializationApi
object ActivityApiModelSerializer : GeneratedSerializer<WorkoutDetailModel> {
    /**
     * The second argument of addElement marks an element optional. Only id, name,
     * workoutAnalyticName, date and imageUrl are marked required, the same five that serialize
     * writes unconditionally. The count 19 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = object: PluginGeneratedSerialDescriptor("app.sylalio.feature.current.phase.api.model.ActivityApiModel", this, 19) {
        init {
            addElement("type", true)
            addElement("purpose", true)
            addElement("id", false)
            addElement("name", false)
            addElement("workoutAnalyticName", false)
            addElement("date", false)
            addElement("description", true)
            addElement("imageUrl", false)
            addElement("tags", true)
            addElement("isCompleted", true)
            addElement("bodyQualityPoints", true)
            addElement("fitnessLevel", true)
            addElement("progressiveOverloadId", true)
            addElement("progressiveOverloadName", true)
            addElement("duration", true)
            addElement("calories", true)
            addElement("equipment", true)
            addElement("muscleGroup", true)
            addElement("targetMuscles", true)
        }
    }

    /**
     * Entries follow element-index order, and an index such as 8 reads serializers[8], so
     * WorkoutDetailModel.serializers must use the same indexes. The nullable wrappers mark which
     * elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = WorkoutDetailModel.serializers
        return arrayOf(
            String.serializer().nullable,
            serializers[1],
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            (serializers[8] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            DimensionsSerializer.nullable,
            (serializers[11] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[16],
            serializers[17],
            serializers[18]
        )
    }

    override fun deserialize(decoder: Decoder): WorkoutDetailModel {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val serializers = WorkoutDetailModel.serializers
        // The return value is discarded, so decoding always goes through the index loop below,
        // even for formats that could read elements in order.
        decoder.decodeSequentially()
        // Each element seen sets bit 1 shl its index: type sets 1, id sets 4, and targetMuscles
        // sets 262144 (1 shl 18). An element absent from the input leaves its bit clear and its
        // local null.
        var bitmask = 0
        // Locals are typed Any? so each can be passed back as the previous value to its decode
        // call. They are cast to field types only in the constructor call below.
        var type: Any? = null
        var purpose: Any? = null
        var id: Any? = null
        var name: Any? = null
        var workoutAnalyticName: Any? = null
        var date: Any? = null
        var description: Any? = null
        var imageUrl: Any? = null
        var tags: Any? = null
        var isCompleted: Any? = null
        var bodyQualityPoints: Any? = null
        var fitnessLevel: Any? = null
        var progressiveOverloadId: Any? = null
        var progressiveOverloadName: Any? = null
        var duration: Any? = null
        var calories: Any? = null
        var equipment: Any? = null
        var muscleGroup: Any? = null
        var targetMuscles: Any? = null
        var reading = true
        while (reading) {
            // A return of -1 ends the structure. Any index outside 0..18 throws
            // UnknownFieldException instead of being skipped.
            val decodeElementIndex = decoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // The bit is set after the read even when the input holds an explicit null, so
                    // the mask records presence, not a non-null value.
                    type = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                    bitmask = bitmask or 1
                }
                1 -> {
                    // Unlike the other optional elements up to index 15, purpose is read without a
                    // nullable wrapper.
                    purpose = decoder.decodeSerializableElement(descriptor, 1, serializers[1], purpose)
                    bitmask = bitmask or 2
                }
                2 -> {
                    // id, name, date and imageUrl are read as plain strings; their bits 4, 8, 32
                    // and 128 mark them present.
                    id = decoder.decodeStringElement(descriptor, 2)
                    bitmask = bitmask or 4
                }
                3 -> {
                    name = decoder.decodeStringElement(descriptor, 3)
                    bitmask = bitmask or 8
                }
                4 -> {
                    workoutAnalyticName = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), workoutAnalyticName)
                    bitmask = bitmask or 16
                }
                5 -> {
                    date = decoder.decodeStringElement(descriptor, 5)
                    bitmask = bitmask or 32
                }
                6 -> {
                    description = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), description)
                    bitmask = bitmask or 64
                }
                7 -> {
                    imageUrl = decoder.decodeStringElement(descriptor, 7)
                    bitmask = bitmask or 128
                }
                8 -> {
                    tags = decoder.decodeNullableSerializableElement(descriptor, 8, serializers[8], tags)
                    bitmask = bitmask or 256
                }
                9 -> {
                    isCompleted = decoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isCompleted)
                    bitmask = bitmask or 512
                }
                10 -> {
                    bodyQualityPoints = decoder.decodeNullableSerializableElement(descriptor, 10, DimensionsSerializer, bodyQualityPoints)
                    bitmask = bitmask or 1024
                }
                11 -> {
                    fitnessLevel = decoder.decodeNullableSerializableElement(descriptor, 11, serializers[11], fitnessLevel)
                    bitmask = bitmask or 2048
                }
                12 -> {
                    progressiveOverloadId = decoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), progressiveOverloadId)
                    bitmask = bitmask or 4096
                }
                13 -> {
                    progressiveOverloadName = decoder.decodeNullableSerializableElement(descriptor, 13, String.serializer(), progressiveOverloadName)
                    bitmask = bitmask or 8192
                }
                14 -> {
                    duration = decoder.decodeNullableSerializableElement(descriptor, 14, String.serializer(), duration)
                    bitmask = bitmask or 16384
                }
                15 -> {
                    calories = decoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), calories)
                    bitmask = bitmask or 32768
                }
                16 -> {
                    // equipment, muscleGroup and targetMuscles are also read without a nullable
                    // wrapper, using their entries from the serializers array.
                    equipment = decoder.decodeSerializableElement(descriptor, 16, serializers[16], equipment)
                    bitmask = bitmask or 65536
                }
                17 -> {
                    muscleGroup = decoder.decodeSerializableElement(descriptor, 17, serializers[17], muscleGroup)
                    bitmask = bitmask or 131072
                }
                18 -> {
                    targetMuscles = decoder.decodeSerializableElement(descriptor, 18, serializers[18], targetMuscles)
                    bitmask = bitmask or 262144
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // The mask comes first so the constructor receives which elements appeared. A value of
        // another type fails its cast with ClassCastException, except for the List casts, which
        // are unchecked.
        return WorkoutDetailModel(
            bitmask,
            type as String?,
            purpose as WorkoutPurposeType?,
            id as String?,
            name as String?,
            workoutAnalyticName as String?,
            date as String?,
            description as String?,
            imageUrl as String?,
            tags as List<String>?,
            isCompleted as Boolean?,
            bodyQualityPoints as Dimensions?,
            fitnessLevel as FitnessLevel?,
            progressiveOverloadId as String?,
            progressiveOverloadName as String?,
            duration as String?,
            calories as String?,
            equipment as List<*>?,
            muscleGroup as MuscleGroupType?,
            targetMuscles as List<*>?
        )
    }

    override fun serialize(encoder: Encoder, value: WorkoutDetailModel) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = WorkoutDetailModel.serializers
        // Each conditional write follows one pattern: the element is emitted when the format asks
        // to encode defaults for that index, or when the value differs from the one compared here.
        // For example, a null type is omitted unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }
        // purpose is compared with WorkoutPurposeType.Unknown, so Unknown is left out of the
        // output unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.purpose != WorkoutPurposeType.Unknown) {
            output.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any>, value.purpose)
        }
        // Required elements are written every time, in index order among the optional ones.
        output.encodeStringElement(descriptor, 2, value.id)
        output.encodeStringElement(descriptor, 3, value.name)
        // workoutAnalyticName is nullable yet written unconditionally, so the encoder receives it
        // even when it is null.
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.workoutAnalyticName)
        output.encodeStringElement(descriptor, 5, value.date)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.description)
        }
        output.encodeStringElement(descriptor, 7, value.imageUrl)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.tags != null) {
            output.encodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Any>, value.tags)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isCompleted != null) {
            output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.isCompleted)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.bodyQualityPoints != null) {
            output.encodeNullableSerializableElement(descriptor, 10, DimensionsSerializer, value.bodyQualityPoints)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.fitnessLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 11, serializers[11] as KSerializer<Any>, value.fitnessLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.progressiveOverloadId != null) {
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.progressiveOverloadId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.progressiveOverloadName != null) {
            output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.progressiveOverloadName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.duration != null) {
            output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.duration)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.calories != null) {
            output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.calories)
        }
        // List equality is structural, so any empty equipment list equals emptyList and is omitted
        // unless defaults are requested; a list with items is always written. targetMuscles below
        // works the same way.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.equipment != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 16, serializers[16] as KSerializer<Any>, value.equipment)
        }
        // A muscleGroup of MuscleGroupType.Unknown is omitted unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.muscleGroup != MuscleGroupType.Unknown) {
            output.encodeSerializableElement(descriptor, 17, serializers[17] as KSerializer<Any>, value.muscleGroup)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.targetMuscles != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 18, serializers[18] as KSerializer<Any>, value.targetMuscles)
        }
        output.endStructure(descriptor)
    }

    /**
     * WorkoutDetailModel takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
