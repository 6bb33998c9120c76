/*
 * Copies the four fields of a platform BackEvent into plain values once, when the object is built.
 * toString prints them in BackEventCompat form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.back

import android.window.BackEvent
import androidx.activity.Api34Impl as BackEventApi

class BackEventData(backEvent: BackEvent) {

  val touchX = BackEventApi.touchX(backEvent)
  val touchY = BackEventApi.touchY(backEvent)
  val progress = BackEventApi.progress(backEvent)
  val swipeEdge = BackEventApi.swipeEdge(backEvent)

  override fun toString(): String {
    return "BackEventCompat{" +
        "touchX=" + touchX +
        ", touchY=" + touchY +
        ", progress=" + progress +
        ", swipeEdge=" + swipeEdge +
        '}'
  }
}
