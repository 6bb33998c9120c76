package app.workout.screens

/**
 * R8's merged message lambda of the image loader's log entries; [id] selects the message. Cases 6 to 9
 * are data.cache.MemoryCacheInterceptor's reads and writes.
 */
class ImageLogMessage(private val id: Int) : () -> String {
    override fun invoke(): String = when (id) {
        6 -> "Failed to read from the memory cache."
        7 -> "Read from the memory cache."
        8 -> "Failed to write to the memory cache."
        9 -> "Wrote to the memory cache."
        else -> throw IllegalArgumentException("No image log message $id")
    }
}
