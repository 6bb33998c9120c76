package app.sylalio.push

import org.json.JSONObject

class ErrorCallback(
    val owner: IterableUserManager
) : y90.y_2 {
    /**
     * Each error finishes one pending request as a failure carrying the error name and payload.
     */
    override fun a(errorName: String, jsonObject: JSONObject?) {
        owner.finishRequest(
            Result.failure(
                exception = Exception("Error occurred in Iterable API, errorName: $errorName, payload: $jsonObject")
            )
        )
    }
}
