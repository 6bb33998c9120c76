package app.model.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A workout's fitness level as the workout API sends it; the names are the wire values. */
@Serializable
@SerialName("app.sylalio.feature.workout.network.api.model.FitnessLevelApiModel")
enum class FitnessLevel { BEGINNER, INTERMEDIATE, ADVANCED }
