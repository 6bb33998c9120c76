/*
 * Loads the free promo days value and emits it into the view model's mutableReminder flow,
 * suspending until both finish.
 */
package app.profile.tracking

// 将用例结果发射到状态流。
class PendingValueEmitter(
    private val viewModel: DalbeLioViewModel,
) {
    // 读取 freePromoDaysUseCase 的结果并写入 mutableReminder。
    suspend fun run() {
        val reminderState = viewModel.mutableReminder
        val result = viewModel.freePromoDaysUseCase.load()
        // 更新响应式状态的值。
        reminderState.emit(result)
    }
}
