package crashreport

import app.exception2.RequestException
import app.exception2.ResponseException
import com.google.firebase.crashlytics.KeyValueBuilder as f_2

/**
 * Adds crash report keys for a throwable. Variant 0 casts it to ResponseException and records
 * request, response and status code; any other variant casts it to RequestException and records
 * only the request. A throwable of the wrong type throws ClassCastException.
 */
internal class CustomKeysSetter(val throwable: Throwable, val variant: Int): (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        when(variant) {
            0 -> {
                val exception = throwable as ResponseException
                scope.key("request", exception.request)
                scope.key("response", exception.response)
                scope.key("statusCode", exception.statusCode.toString())
            }
            else -> {
                scope.key("request", (throwable as RequestException).request)
            }
        }
    }
}
