package app.bodymap

/**
 * A target zone on the body map; conditionId is the id of the condition value that selects it.
 */
enum class BodyArea(val conditionId: String) {
    CHEST("chest"),
    ARMS("arms"),
    BELLY("belly"),
    BUTT("butt"),
    LEGS("legs"),
}
