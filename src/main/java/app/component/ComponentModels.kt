package app.component

/** A component of a plan file's project: an image or a text, each from its [source] under a quiz question. */
sealed interface ComponentModel {
    val id: String
    val name: String
    val quizId: String
    val source: SourceModel
}

/** Where a component's content comes from: its [id] and [name]. */
data class SourceModel(val id: String, val name: String)

/** One option of a text component: its [id] and [name]. */
data class OptionModel(val id: String, val name: String)

data class ImageComponentModel(
    override val id: String,
    override val name: String,
    override val quizId: String,
    override val source: SourceModel,
) : ComponentModel

data class TextComponentModel(
    override val id: String,
    override val name: String,
    override val quizId: String,
    override val source: SourceModel,
    val options: List<OptionModel>,
) : ComponentModel
