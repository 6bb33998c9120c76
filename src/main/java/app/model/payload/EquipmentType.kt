package app.model.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Equipment a workout needs, as the workout API sends it; Unknown stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.WorkoutEquipmentTypeApiModel")
enum class EquipmentType {
    @SerialName("YOGA_MAT") YogaMat,
    @SerialName("DUMBBELLS") Dumbbells,
    @SerialName("ELASTIC_BAND") ElasticBand,
    @SerialName("CHAIR") Chair,
    @SerialName("BALL") Ball,
    @SerialName("YOGA_BLOCK") YogaBlock,
    @SerialName("ANKLE_WEIGHTS") AnkleWeights,
    Unknown,
}
