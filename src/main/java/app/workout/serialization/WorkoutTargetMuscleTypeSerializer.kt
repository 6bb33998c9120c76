/*
 * Encodes WorkoutExtraModel as one string, the entry's apiValue, and decodes a string back into an
 * entry. Strings that match no entry decode to Unknown instead of throwing.
 */
package app.workout.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import app.model.payload.WorkoutExtraModel

//<editor-fold desc="Objects">
public object WorkoutTargetMuscleTypeSerializer : KSerializer
    <WorkoutExtraModel>
{
    //<editor-fold desc="Variables">
    public override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName =
                "WorkoutTargetMuscleTypeApiModel",
            kind = PrimitiveKind.STRING
        )
    //</editor-fold>

    //<editor-fold desc="Functions">
    public override fun deserialize(decoder: Decoder): WorkoutExtraModel {
        val value = decoder.decodeString()
        // The first entry whose apiValue matches wins, so a duplicated apiValue resolves to the
        // entry declared earlier. Matching is exact and case-sensitive.
        return WorkoutExtraModel.entries
                .firstOrNull { workoutTargetMuscle ->
                    workoutTargetMuscle.apiValue == value
                }
                ?: WorkoutExtraModel.Unknown
    }

    public override fun serialize(encoder: Encoder, value: WorkoutExtraModel) {
        // A value decoded as Unknown is written back as Unknown's apiValue, not as the string
        // originally received.
        encoder.encodeString(
            value =
                value.apiValue
        )
    }
    //</editor-fold>
}
//</editor-fold>
