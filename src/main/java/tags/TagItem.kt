package tags

/**
 * A tag of app.screen.ComposeLambda's tag grid (kind 8): an image under its label, the label a string
 * resource or a text.
 */
sealed interface TagItem {
    /** The tag's image (a drawable resource). */
    val image: Int
}

/** A tag whose label is the string resource [labelRes]. */
data class ResourceTagItem(override val image: Int, val labelRes: Int) : TagItem

/** A tag whose label is the text [label]. */
data class TextTagItem(override val image: Int, val label: String) : TagItem
