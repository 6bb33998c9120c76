/*
 * Holds one shared ContentConverter receiver lambda that does nothing when invoked.
 */
package app.http2

import io.ktor.serialization.ContentConverter

object EmptyReceiverLambda {

	val EMPTY: ContentConverter.() -> Unit = {
		// Default no-op
	}
}
