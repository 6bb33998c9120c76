package errors

import com.google.android.gms.common.internal.Preconditions

open class AppException : Exception {

    // The code picks the message form; codes not listed are reported as an invalid deeplink.
    constructor(message: String, code: Int) : super(
            when (code) {
                // These codes pass the message through unchanged.
                1, 7, 8, 10, 12, 13, 14, 16, 17, 18 -> message
                // Code 9 prefixes the message, so "text/x" becomes "Bad Content-Type format:
                // text/x".
                9 -> "Bad Content-Type format: $message"
                else -> "Can't handle invalid deeplink = $message"
            })

    constructor(code: Int) : super(
            when (code) {
                // Codes 4 and 5 have fixed texts; any other code gets the generic initialization
                // error.
                4 -> "Intercom service must be initialized before use"
                5 -> "Intercom user is not registered"
                else -> "Intercom initialization error occurred"
            })

    constructor() : super()
    /**
     * The message is checked before the exception is built, so an empty message fails here.
     */
    constructor(detailMessage: String) : super(detailMessage.apply {
        Preconditions.checkNotEmpty(this, "Detail message must not be empty")
    })

    constructor(message: String, cause: Throwable?) : super(message.apply {
        Preconditions.checkNotEmpty(this, "Detail message must not be empty")
    }, cause)

    /**
     * Delegates with code 12, so the built text passes through unprefixed.
     */
    constructor(name: String, requiredSpace: Int, availableSpace: Int)
            : this("Not enough free space to write $name of $requiredSpace bytes, available $availableSpace bytes.", 12)

    // The int parameters only select this constructor and are ignored.
    constructor(message: String?, kind: Int, subKind: Int, extra: Int) : super(message)

    // The int parameter only selects this constructor and is ignored.
    constructor(message: String?, cause: Throwable?, kind: Int) : super(message, cause)
}
