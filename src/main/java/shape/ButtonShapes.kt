package shape

/** The quiz buttons' shapes for a button style (app.theme3's LocalShapes). */
class ButtonShapes

/** The quiz's icon shapes for a button style (app.theme3's LocalIconShapes). */
class IconShapes

/** The button shapes of the shared (default and modern), minimal and glass button styles. */
object QuizShapes {
    val Default = ButtonShapes()
    val Minimal = ButtonShapes()
    val Glass = ButtonShapes()
}

/** The icon shapes of the shared (default and modern), minimal and glass button styles. */
object IconShapeDefaults {
    val Default = IconShapes()
    val Minimal = IconShapes()
    val Glass = IconShapes()
}
