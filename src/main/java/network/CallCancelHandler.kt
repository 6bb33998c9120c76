package network

import retrofit2.Call

/**
 * Registered for cancellation; it cancels the call whatever the cause.
 */
class CallCancelHandler(
    val call: Call<*>,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Every kind cancels the call the same way.
        call.cancel()
    }
}
