package content

/** The quiz buttons' content colours for a button style (app.theme3's LocalContentColors). */
class ButtonContentColors

/** The content colours of the shared (default and modern), minimal and glass button styles. */
object ContentColorDefaults {
    val Default = ButtonContentColors()
    val Minimal = ButtonContentColors()
    val Glass = ButtonContentColors()
}
