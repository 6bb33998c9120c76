package bodymap

/** The quiz's body map areas (app.bodymap's), each with its button's offset. */
typealias BodyArea = app.bodymap.BodyArea

/** The quiz's body map screen: each area's point on its picture, as fractions of its size. */
object BodyMapScreen {
    val areaPositions: Map<app.bodymap.BodyArea, Pair<Float, Float>> get() = app.bodymap.areaPositions
}
