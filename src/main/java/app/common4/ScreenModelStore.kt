package app.common4

import util.concurrent.ConcurrentHashMapWrapper
import app.navigation2.NavigatorState
import kotlin.jvm.internal.q0_2

object ScreenModelStore {

  /** Per navigator key, the disposables created for each listener type. */
  val storeCache = ConcurrentHashMapWrapper<String, Any>()

  /**
   * Returns one disposable per navigator key and listener type; the factory runs when that pair
   * has no entry yet.
   */
  @Suppress("UNCHECKED_CAST")
  fun getOrCreate(
    navigator: NavigatorState,
    screenDisposeListenerType: q0_2,
    factory: (tagId: String) -> ScreenDisposable
  ): ScreenDisposable {
    val tagId = navigator.key
    return (storeCache[tagId] as MutableMap<q0_2, ScreenDisposable>?)
      ?.run { getOrPut(screenDisposeListenerType) { factory(tagId) } }
      ?: run {
        val models =
          ConcurrentHashMapWrapper<q0_2, ScreenDisposable>().apply {
            this[screenDisposeListenerType] = factory(tagId)
          }
        storeCache[tagId] = models
        // Non-null because the entry was put into models just above.
        models[screenDisposeListenerType]!!
      }
  }
}
