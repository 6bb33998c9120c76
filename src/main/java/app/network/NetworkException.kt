package app.network

/** A failure to reach the backend at all (no connection, refused, timed out): an I/O failure. */
typealias NetworkException = java.io.IOException
