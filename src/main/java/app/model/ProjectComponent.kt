package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A component of a plan file (app.graph.PlanDto's components): an image or a text, each from its
 * [source] under the quiz question [quizId], told apart by its serial name.
 */
@Serializable
sealed interface ProjectComponent {
    val id: String
    val name: String
    val quizId: String
    val source: ComponentSource
}

/** Where a component's content comes from. */
@Serializable
data class ComponentSource(val id: String, val name: String)

/** One option of a text component. */
@Serializable
data class ComponentOption(val id: String, val name: String)

@Serializable
@SerialName("ImageComponent")
data class ImageComponent(
    override val id: String,
    override val name: String,
    override val quizId: String,
    override val source: ComponentSource,
) : ProjectComponent

@Serializable
@SerialName("TextComponent")
data class TextComponent(
    override val id: String,
    override val name: String,
    override val quizId: String,
    override val source: ComponentSource,
    val options: List<ComponentOption>,
) : ProjectComponent
