/*
 * Reports an Iterable API failure to the manager as a failed result whose Exception message
 * carries the error name and the payload, which may be null.
 */
package app.sylalio.push

import com.iterable.iterableapi.IterableHelper
import org.json.JSONObject

class ErrorCallback(
    val owner: IterableUserManager
) : IterableHelper.FailureHandler {
    override fun onFailure(errorName: String, jsonObject: JSONObject?) {
        owner.finishRequest(
            Result.failure(
                exception = Exception("Error occurred in Iterable API, errorName: $errorName, payload: $jsonObject")
            )
        )
    }
}
