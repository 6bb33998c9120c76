package app.http2

import http.body.BodyDecoder

object EmptyReceiverLambda {

	/**
	 * Shared no-op decoder setup for callers that need no configuration.
	 */
	val EMPTY: BodyDecoder.() -> Unit = {
		// Default no-op
	}
}
