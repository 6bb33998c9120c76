/*
 * Holds the Iterable SDK, auth state and cancellation-flow helpers that the push jobs share, and
 * tracks Iterable requests in flight. Jobs raise pendingCount before they start requests. The
 * shared success and failure handlers call finishRequest, which lowers the count and stores the
 * result once it reaches zero, so waiters can resume.
 */
package app.sylalio.push

import android.content.Context
import android.os.Bundle
import com.iterable.iterableapi.IterableApi

import app.store.AuthManager
import app.cancellation.CancellationFlowSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.log.Logger
import subscription.AfterSubCancellationFlowUseCase

class IterableUserManager(
    val context: Context,
    val iterableApi: IterableApi,
    val applicationScope: CoroutineScope,
    val authManager: AuthManager,
    val isAfterSynoRaFlowAlreadyShownUseCase: AfterSubCancellationFlowUseCase,
    val afterSynoRaFlowDataHandler: CancellationFlowSaver
) {
    /**
     * Number of Iterable callbacks still expected; AwaitResultJob waits for it to reach 0.
     */
    val pendingCount: MutableStateFlow<Int> = MutableStateFlow(0)
    var lastResult: Result<Unit>? = null
    var currentUserEmail: String? = null

    val successHandler: JsonResponseHandler = JsonResponseHandler(
        kind = 0,
        owner = this
    )
    val failureHandler: ErrorCallback = ErrorCallback(
        owner = this
    )

    /**
     * Only the result that brings the count to zero is kept. For example, from 2, the first
     * callback leaves 1 and is not stored, and the second leaves 0 and is stored. A callback at 0
     * would give -1, which is logged and clamped to 0.
     */
    fun finishRequest(result: Result<Unit>) {
        val value = pendingCount.value - 1
        if (value == 0) {
            lastResult = result
        }
        if (value < 0) {
            Logger.logLazy(
                message = CountSupplier(value, 0)
            )
        }
        pendingCount.value = if (value < 0) 0 else value
    }

    suspend fun registerUser(userId: String, userEmail: String?) {
        Logger.log(
            message = "register user in Iterable: $userId"
        )
        coroutineScope {
            RegisterUserJob(
                manager = this@IterableUserManager,
                userId = userId,
                userEmail = userEmail
            )(this)
        }
    }

    companion object {
        suspend fun checkSynoRa(
            manager: IterableUserManager,
            bundle: Bundle?
        ): Boolean {
            // Returns false when the bundle lacks an "sp-cancellation-flow" string. It saves the
            // flow and returns true only if the user is logged in and the flow is not yet marked
            // shown.
            val flowData = bundle?.getString("sp-cancellation-flow") ?: return false
            return if (manager.authManager.isLoggedIn() &&
                !manager.isAfterSynoRaFlowAlreadyShownUseCase.storage.preferences
                    .getBoolean("after_sub_cancellation_flow_is_shown", false)
            ) {
                manager.afterSynoRaFlowDataHandler.saveCancellationFlowData(flowData)
                true
            } else {
                false
            }
        }
    }
}
