/*
 * Process-wide cache of navigator disposables, keyed first by navigator key and then by listener
 * type. Repeat requests for a stored pair return the existing instance rather than calling the
 * factory.
 */
@file:OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)

package app.common4

import cafe.adriel.voyager.core.concurrent.ThreadSafeMap as ConcurrentHashMapWrapper
import cafe.adriel.voyager.navigator.Navigator
import kotlin.reflect.KType
import cafe.adriel.voyager.navigator.lifecycle.NavigatorDisposable as ScreenDisposable

object ScreenModelStore {

  /** Per navigator key, the disposables created for each listener type. */
  val storeCache = ConcurrentHashMapWrapper<String, Any>()

  @Suppress("UNCHECKED_CAST")
  fun getOrCreate(
    navigator: Navigator,
    screenDisposeListenerType: KType,
    factory: (tagId: String) -> ScreenDisposable
  ): ScreenDisposable {
    val tagId = navigator.key
    // The inner map is stored as Any and cast back, and an existing map gains the entry through
    // getOrPut.
    return (storeCache[tagId] as MutableMap<KType, ScreenDisposable>?)
      ?.run { getOrPut(screenDisposeListenerType) { factory(tagId) } }
      ?: run {
        // The first request for a key builds the inner map holding the new entry, stores it, then
        // reads that entry back.
        val models =
          ConcurrentHashMapWrapper<KType, ScreenDisposable>().apply {
            this[screenDisposeListenerType] = factory(tagId)
          }
        storeCache[tagId] = models
        models[screenDisposeListenerType]!!
      }
  }
}
