package billing.ui

/**
 * Element that displays a simple text given its
 * DSL container structure.
 *
 * @property textField text container - mostly styles.
 */
data class TextElement(
    val textField: TextFieldElement
) : LayoutElement()
