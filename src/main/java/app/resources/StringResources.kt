@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The quiz's own Compose resources (composeResources/amoquizbuilder.sharedquiz.generated.resources
 * on the class path), as the quiz's screens read its files.
 */
object StringResources {
    /** The bytes of a file of the quiz's resources, for example "files/lottie/loading_circle.json". */
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/amoquizbuilder.sharedquiz.generated.resources/$path")
}
