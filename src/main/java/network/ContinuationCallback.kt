/*
 * Resumes a suspended coroutine with the outcome of a Retrofit call, shaping the result by kind: 0
 * demands a non-null body, 1 accepts a null body, and any other kind resumes with the raw
 * Response. In every kind, a transport failure resumes the coroutine with the thrown exception.
 */
package network

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class ContinuationCallback(
    val kind: Int,
    val continuation: CancellableContinuation<Any?>,
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The Invocation tag supplies the service interface and method names, so
                        // the error message identifies which endpoint returned an empty body.
                        var invocation = call.request().tag(Invocation::class.java)!!
                        var method = invocation.service().name + "." + invocation.method().name
                        var e = KotlinNullPointerException(
                            "Response from " + method + " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWith(Result.failure(e))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    // A non-2xx status becomes an HttpException for kinds 0 and 1, while the else
                    // branch passes any status through as a successful Response.
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            else -> continuation.resumeWith(Result.success(response))
        }
    }
}
