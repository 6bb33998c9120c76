package resources

/** The app's resources as the halfway screen names them: [Res]'s strings and drawables. */
object AppRes {
    val string = Res.string
    val drawable = Res.drawable
}
