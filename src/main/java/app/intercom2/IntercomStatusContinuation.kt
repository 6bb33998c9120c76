package app.intercom2

import app.errors.IntercomException
import app.errors.IntercomExceptionType
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the suspended login with the SDK's answer: success, or a failed SDK call. */
class IntercomStatusContinuation(private val continuation: Continuation<Result<Unit>>) : IntercomStatusCallback {
    override fun onSuccess() {
        continuation.resume(Result.success(Unit))
    }

    override fun onFailure(intercomError: IntercomError) {
        continuation.resume(Result.failure(IntercomException(intercomError.errorMessage, IntercomExceptionType.SdkCallFailed)))
    }
}
