package app.screens

import app.content.serializable.ConditionalImageSerializableModel
import app.content.serializable.ConditionalStringSerializableModel
import app.content.serializable.TextValueSerializableModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The MMFinal screen's params: the back and front images, the title and whether the graph shows weight loss. */
@Serializable
@SerialName("MMFinal")
internal data class MMFinal2(
    val backImage: ConditionalImageSerializableModel? = null,
    val frontImage: ConditionalImageSerializableModel? = null,
    val title: TextValueSerializableModel? = null,
    val isLoseWeightGraph: Boolean,
) : HealthConstants

/** The MMBMI screen's params: its image. */
@Serializable
@SerialName("MMBMI")
internal data class MMBmi2(val image: ConditionalImageSerializableModel? = null) : HealthConstants

/** The MMHalfway screen's params: the back and front images. */
@Serializable
@SerialName("MMHalfway")
internal data class MMHalfway2(
    val backImage: ConditionalImageSerializableModel? = null,
    val frontImage: ConditionalImageSerializableModel? = null,
) : HealthConstants

/** The HAResult screen's params: its title, chosen by a condition. */
@Serializable
@SerialName("HAResult")
internal data class HAResult2(val title: ConditionalStringSerializableModel? = null) : HealthConstants

/** The MMTargetArea screen's params: the image's address. */
@Serializable
@SerialName("MMTargetArea")
internal data class MMTargetArea2(val imageUrl: String? = null) : HealthConstants
