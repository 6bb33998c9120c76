package app.errors

/** Why the Intercom chat could not be used. */
enum class IntercomExceptionType { InitRequired, LoginRequired, SdkCallFailed, OpenChatFailed }

/** A failure of the Intercom integration, with its [type]. */
class IntercomException(message: String?, val type: IntercomExceptionType) : Exception(message ?: type.name) {
    constructor(type: IntercomExceptionType) : this(null, type)
}
