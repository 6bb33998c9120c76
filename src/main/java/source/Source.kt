package source

/** Where the image loader's builder (app.workout.screens.AppComponents) takes its images from. */
interface Source

/** The sources a loader's builder starts from. */
object Sources {
    /** The default source, which a builder holds until it is given another. */
    @JvmField
    val DEFAULT: Source = object : Source {}
}
