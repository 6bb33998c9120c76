/*
 * Wraps a MutableStateFlow's emit as a suspending one-argument function, and kind picks the
 * element type: 0 for Profile, anything else for PlanCategory.
 */
package app.profile.tracking

import kotlinx.coroutines.flow.MutableStateFlow
import plan.PlanCategory
import profile.api.Profile

// 状态流 emit 的函数引用。
class EmitFunctionReference(
    private val kind: Int,
    private val receiver: MutableStateFlow<*>,
) : suspend (Any?) -> Unit {
    // 将收到的值发射到 receiver。
    override suspend fun invoke(value: Any?) {
        // The value cast is checked and throws on a wrong type, but the flow cast is not, since
        // its element type is erased.
        if (kind == 0) {
            // 更新响应式状态的值。
            (receiver as MutableStateFlow<Profile?>).emit(value as Profile?)
        } else {
            // 更新响应式状态的值。
            (receiver as MutableStateFlow<PlanCategory?>).emit(value as PlanCategory?)
        }
    }
}
