/*
 * Converts PayloadDetailModel to and from an 18-element structured form, using the same scheme as
 * the other payload serializers. A descriptor assigns names and indices, and childSerializers
 * supplies the serializer for each index. serialize writes elements in index order and skips
 * optional ones that hold their default value. deserialize collects elements in any order into
 * nullable locals, recording one presence bit per index, then passes the mask and locals to
 * PayloadDetailModel's mask-taking constructor. Element 9 is encoded with
 * BodyQualityPointsApiModelSerializer, imported as DimensionsSerializer. Elements 5, 8, 10 and
 * 15–17 draw their serializers from PayloadDetailModel.$childSerializers, so those slots must be
 * filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model.payload

import app.model7.Dimensions
import app.model7.BodyQualityPointsApiModelSerializer as DimensionsSerializer
import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WorkoutApiModelSerializer : GeneratedSerializer<PayloadDetailModel> {
    /**
     * Indices 5, 11, 12, 15, 16 and 17 are optional (true), and the serializer skips them when
     * they hold defaults. The rest are required, including workoutAnalyticName, which is required
     * even though its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.workout.network.api.model.WorkoutApiModel", this, 18).apply {
        this.addElement("id", false)
        this.addElement("date", false)
        this.addElement("name", false)
        this.addElement("workoutAnalyticName", false)
        this.addElement("type", false)
        this.addElement("purpose", true)
        this.addElement("imageUrl", false)
        this.addElement("isCompleted", false)
        this.addElement("tags", false)
        this.addElement("bodyQualityPoints", false)
        this.addElement("fitnessLevel", false)
        this.addElement("progressiveOverloadId", true)
        this.addElement("progressiveOverloadName", true)
        this.addElement("duration", false)
        this.addElement("calories", false)
        this.addElement("equipment", true)
        this.addElement("muscleGroup", true)
        this.addElement("targetMuscles", true)
    }

    /**
     * Entries must line up with the descriptor indices. Nullable wrappers at 3, 11 and 12 match
     * the nullable encode and decode calls used for those elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            /* [0] */ String.serializer(),          // id
            /* [1] */ LocalDateIso8601Serializer,                        // date
            /* [2] */ String.serializer(),          // name
            /* [3] */ String.serializer().nullable, // workoutAnalyticName
            /* [4] */ String.serializer(),          // type
            /* [5] */ PayloadDetailModel.`$childSerializers`[5]!!,   // purpose
            /* [6] */ String.serializer(),          // imageUrl
            /* [7] */ Boolean.serializer(),         // isCompleted
            /* [8] */ PayloadDetailModel.`$childSerializers`[8]!!,            // tags
            /* [9] */ DimensionsSerializer,      // bodyQualityPoints
            /* [10]*/ PayloadDetailModel.`$childSerializers`[10]!!,           // fitnessLevel
            /* [11]*/ String.serializer().nullable, // progressiveOverloadId
            /* [12]*/ String.serializer().nullable, // progressiveOverloadName
            /* [13]*/ String.serializer(),          // duration
            /* [14]*/ String.serializer(),          // calories
            /* [15]*/ PayloadDetailModel.`$childSerializers`[15]!!,           // equipment
            /* [16]*/ PayloadDetailModel.`$childSerializers`[16]!!,           // muscleGroup
            /* [17]*/ PayloadDetailModel.`$childSerializers`[17]!!,           // targetMuscles
        )
    }

    override fun serialize(encoder: Encoder, value: PayloadDetailModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.detailId)
        // The property detailType is written as the "date" element through the ISO-8601 LocalDate
        // serializer.
        output.encodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, value.detailType)
        output.encodeStringElement(descriptor, 2, value.detailTitle)
        // The element is always written, even when detailSubtitle is null, because index 3 is
        // required; it is encoded as an explicit null.
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.detailSubtitle)
        output.encodeStringElement(descriptor, 4, value.detailUrl)
        // A purpose of WorkoutPurposeType.Unknown is left out unless the format requests encoding
        // of defaults.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.detailStatus != WorkoutPurposeType.Unknown) {
            output.encodeSerializableElement(
                descriptor,
                5,
                PayloadDetailModel.`$childSerializers`[5] as KSerializer<WorkoutPurposeType>,
                value.detailStatus
            )
        }
        output.encodeStringElement(descriptor, 6, value.detailLabel)
        output.encodeBooleanElement(descriptor, 7, value.detailEnabled)
        // detailItems goes out as "tags" through the list serializer held in slot 8, cast to a
        // star-projected list type.
        output.encodeSerializableElement(descriptor, 8, PayloadDetailModel.`$childSerializers`[8] as KSerializer<List<*>>, value.detailItems)
        // detailMeta is encoded as "bodyQualityPoints" using the imported DimensionsSerializer.
        output.encodeSerializableElement(descriptor, 9, DimensionsSerializer, value.detailMeta)
        output.encodeSerializableElement(
            descriptor,
            10,
            PayloadDetailModel.`$childSerializers`[10] as KSerializer<FitnessLevel>,
            value.detailOwner
        )
        // Null is treated as the default for the optional index 11, so a null detailNote is not
        // written unless defaults are forced. The same rule applies to detailExtra at index 12.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.detailNote != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                11,
                String.serializer(),
                value.detailNote
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.detailExtra != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                12,
                String.serializer(),
                value.detailExtra
            )
        }
        output.encodeStringElement(descriptor, 13, value.detailStart)
        output.encodeStringElement(descriptor, 14, value.detailEnd)
        // List equality is by content, so any empty detailTags counts as the default and is
        // skipped. A list with one item, for example, is written as "equipment".
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.detailTags != emptyList<WorkoutEquipmentApiModel>()) {
            output.encodeSerializableElement(
                descriptor,
                15,
                PayloadDetailModel.`$childSerializers`[15] as KSerializer<List<WorkoutEquipmentApiModel>>,
                value.detailTags as List<WorkoutEquipmentApiModel>
            )
        }
        // A MuscleGroupType.Unknown value is the default for "muscleGroup" and is skipped unless
        // defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.detailKind != MuscleGroupType.Unknown) {
            output.encodeSerializableElement(descriptor, 16, PayloadDetailModel.`$childSerializers`[16] as KSerializer<MuscleGroupType>, value.detailKind)
        }
        // detailLinks is skipped when empty. The empty list's element type does not matter for the
        // comparison, because empty lists compare equal.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.detailLinks != emptyList<WorkoutEquipmentApiModel>()) {
            output.encodeSerializableElement(
                descriptor,
                17,
                PayloadDetailModel.`$childSerializers`[17] as KSerializer<List<*>>,
                value.detailLinks
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PayloadDetailModel {
        val input = decoder.beginStructure(descriptor)
        val typeParams = PayloadDetailModel.`$childSerializers`
        val struct = input
        // One bit per decoded element, by element index
        var encodedFieldsMask = 0
        var id: String? = null
        var date: w_2? = null
        var name: String? = null
        var type: String? = null
        var imageUrl: String? = null
        var purpose: WorkoutPurposeType? = null
        var workoutAnalyticName: String? = null
        // Unlike the other locals, isCompleted starts as false rather than null, so whether it was
        // read is known only from bit 7 of the mask.
        var isCompleted: Boolean = false
        var tags: List<*>? = null
        var bodyQualityPoints: Dimensions? = null
        var fitnessLevel: FitnessLevel? = null
        var progressiveOverloadId: String? = null
        var progressiveOverloadName: String? = null
        var duration: String? = null
        var calories: String? = null
        var equipment: List<WorkoutEquipmentApiModel>? = null
        var muscleGroup: MuscleGroupType? = null
        var targetMuscles: List<*>? = null

        var keepReading = true
        while (keepReading) {
            // Elements may arrive in any order. A repeated index simply overwrites its local and
            // ORs the same bit again.
            when (val index = struct.decodeElementIndex(descriptor)) {
                0 -> { id = struct.decodeStringElement(descriptor, 0); encodedFieldsMask = encodedFieldsMask or 0b001 }
                // Each constant is 1 shifted left by the element index. For example, index 10 sets
                // 0b10000000000 = 1024, and index 17 sets 131072.
                1 -> { date = struct.decodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, date); encodedFieldsMask = encodedFieldsMask or 0b000000000000000000000010 }
                2 -> { name = struct.decodeStringElement(descriptor, 2); encodedFieldsMask = encodedFieldsMask or 0b000000000000000000000100 }
                // workoutAnalyticName uses the nullable path, so an explicit null in the input
                // still sets bit 3 and counts as present.
                3 -> { workoutAnalyticName = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), workoutAnalyticName); encodedFieldsMask = encodedFieldsMask or 0b000000000000000000001000 }
                4 -> { type = struct.decodeStringElement(descriptor, 4); encodedFieldsMask = encodedFieldsMask or 0b000000000000000000010000 }
                5 -> { purpose = struct.decodeSerializableElement(descriptor, 5, typeParams[5] as KSerializer<WorkoutPurposeType>, purpose); encodedFieldsMask = encodedFieldsMask or 0b000000000000000000100000 }
                6 -> { imageUrl = struct.decodeStringElement(descriptor, 6); encodedFieldsMask = encodedFieldsMask or 0b000000000000000001000000 }
                7 -> { isCompleted = struct.decodeBooleanElement(descriptor, 7); encodedFieldsMask = encodedFieldsMask or 0b000000000000000010000000 }
                8 -> { tags = struct.decodeSerializableElement(descriptor, 8, typeParams[8] as KSerializer<List<*>>, tags); encodedFieldsMask = encodedFieldsMask or 0b000000000000000100000000 }
                9 -> { bodyQualityPoints = struct.decodeSerializableElement(descriptor, 9, DimensionsSerializer, bodyQualityPoints); encodedFieldsMask = encodedFieldsMask or 0b000000000000001000000000 }
                10 -> { fitnessLevel = struct.decodeSerializableElement(descriptor, 10, typeParams[10] as KSerializer<FitnessLevel>, fitnessLevel); encodedFieldsMask = encodedFieldsMask or 0b000000000000010000000000 }
                11 -> { progressiveOverloadId = struct.decodeNullableSerializableElement(descriptor, 11, String.serializer(), progressiveOverloadId); encodedFieldsMask = encodedFieldsMask or 0b000000000000100000000000 }
                12 -> { progressiveOverloadName = struct.decodeNullableSerializableElement(descriptor, 12, String.serializer(), progressiveOverloadName); encodedFieldsMask = encodedFieldsMask or 0b000000000001000000000000 }
                13 -> { duration = struct.decodeStringElement(descriptor, 13); encodedFieldsMask = encodedFieldsMask or 0b000000000010000000000000 }
                14 -> { calories = struct.decodeStringElement(descriptor, 14); encodedFieldsMask = encodedFieldsMask or 0b000000000100000000000000 }
                // Equipment entries are decoded through slot 15's serializer, which is typed here
                // as a list of WorkoutEquipmentApiModel. Each entry is therefore read by
                // WorkoutEquipmentApiModelSerializer's own rules.
                15 -> { equipment = struct.decodeSerializableElement(descriptor, 15, typeParams[15] as KSerializer<List<WorkoutEquipmentApiModel>>, equipment); encodedFieldsMask = encodedFieldsMask or 0b000000001000000000000000 }
                16 -> { muscleGroup = struct.decodeSerializableElement(descriptor, 16, typeParams[16] as KSerializer<MuscleGroupType>, muscleGroup); encodedFieldsMask = encodedFieldsMask or 0b000000010000000000000000 }
                17 -> { targetMuscles = struct.decodeSerializableElement(descriptor, 17, typeParams[17] as KSerializer<List<*>>, targetMuscles); encodedFieldsMask = encodedFieldsMask or 0b000000100000000000000000 }
                -1 -> keepReading = false
                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)
        // Arguments follow element index order, starting from index 0 after the mask. Example:
        // input with only the required elements sets bits 0–4, 6–10, 13 and 14, giving mask 31 +
        // 1984 + 8192 + 16384 = 26591. The optional locals stay null in that case.
        return PayloadDetailModel(encodedFieldsMask, id, date, name, workoutAnalyticName, type, purpose, imageUrl, isCompleted, tags, bodyQualityPoints, fitnessLevel, progressiveOverloadId, progressiveOverloadName, duration, calories, equipment, muscleGroup, targetMuscles)
    }
}
