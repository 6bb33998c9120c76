package app.content.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a content element or its text is placed across its width: at the start, the centre or the
 * end (in that order, as the quiz's renderers map it onto Compose's horizontal alignments).
 */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.properties.AlignmentSerializableModel")
enum class Alignment { Start, Center, End }
