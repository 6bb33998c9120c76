package app.state2

/**
 * Represents purchase failure with [reason] string.
 */
class PurchaseFailure(
    val reason: String,
) : State() {

    /**
     * Failures with the same reason text are equal, even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseFailure) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "Failure(" +
                "reason=$reason" +
                ")"
    }

    /** The failure's text, as callers that log it name it. */
    val error: String
        get() = reason
}
