/*
 * Deletes the account through the view model's use case, then logs out and tracks
 * AccountDeletedEvent. Because the calls run in order, the event fires only after deletion and
 * logout both return.
 */
package app.profile.tracking

import app.analytics.events.AccountDeletedEvent
import app.log.Logger
import extensions.trackEvent
import java.util.concurrent.CancellationException

// 调用用例并登出，成功后上报事件；失败时记录错误。
class ErrorReportingTask(
    private val viewModel: DalbeLioViewModel,
) {
    // 异常时记录错误日志，取消异常继续抛出。
    suspend fun run() {
        val owner = viewModel
        var error: Throwable? = null
        try {
            // If this throws, logout and the event are both skipped and the error is logged below.
            owner.deleteProfileUseCase.syncProfile()
            // 登出。
            owner.logoutUseCase.logoutManager.logout()
            // 上报事件。
            owner.analytics.trackEvent(AccountDeletedEvent.instance)
        } catch (e: CancellationException) {
            // Cancellation has to propagate so the coroutine stops; the Throwable branch would
            // otherwise log it as a deletion error.
            throw e
        } catch (t: Throwable) {
            // 暂存异常，稍后记录。
            error = t
        }
        // 处理可空对象并分支。
        error?.let { throwable ->
            // 将异常记录到日志。
            Logger.errorLazy(throwable) { "Delete account error" }
        }
    }
}
