package app.model.element

/**
 * Элементы строки
 * @param text Первично сырой текст
 * @param placeholders Плейсхолдеры
 */
data class TextValueModel(
    val text: String,
    val placeholders: List<PlaceholderModel>,
) {
    /**
     * Shortcut for plain text: the placeholder list is left empty.
     */
    constructor(text: String) : this(text, emptyList())
}
