package app.profile.tracking

import app.analytics.events.LoggedOutEvent
import app.log.Logger
import extensions.trackEvent
import java.util.concurrent.CancellationException

// 登出，成功后上报事件；失败时记录错误。
class ErrorReportingTaskAlt(
    private val viewModel: DalbeLioViewModel,
) {
    // 异常时记录错误日志，取消异常继续抛出。
    suspend fun run() {
        // LoggedOutEvent is tracked only after logout returns without throwing.
        val owner = viewModel
        var error: Throwable? = null
        try {
            // 登出。
            owner.logoutUseCase.logoutManager.logout()
            // 上报事件。
            owner.analytics.trackEvent(LoggedOutEvent.instance)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels. Any other error is logged
            // as a logout error and not rethrown.
            throw e
        } catch (t: Throwable) {
            // 暂存异常，稍后记录。
            error = t
        }
        // 处理可空对象并分支。
        error?.let { throwable ->
            // 将异常记录到日志。
            Logger.errorLazy(throwable) { "Logout error" }
        }
    }
}
