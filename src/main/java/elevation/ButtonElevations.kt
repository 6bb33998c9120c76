package elevation

/** The quiz buttons' elevations for a button style (app.theme3's LocalElevations). */
class ButtonElevations

/** The elevations of the shared (default and modern), minimal and glass button styles. */
object ElevationDefaults {
    val Default = ButtonElevations()
    val Minimal = ButtonElevations()
    val Glass = ButtonElevations()
}
