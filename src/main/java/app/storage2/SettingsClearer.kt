/*
 * Implements PrefCleaner by emptying six fixed SharedPreferences files.
 */
package app.storage2

import android.content.Context
import app.prefs.cleaner.PrefCleaner

class SettingsClearer(
  val context: Context
): PrefCleaner {

  override fun clearSettings() {
    // commit writes each clear synchronously before the next file is opened, and its boolean
    // result is not checked.
    context.getSharedPreferences("reviewSettings", Context.MODE_PRIVATE).edit().clear().commit()
    context.getSharedPreferences("q4Settings", Context.MODE_PRIVATE).edit().clear().commit()
    context.getSharedPreferences("paywallSettings", Context.MODE_PRIVATE).edit().clear().commit()
    context.getSharedPreferences("pushSettings", Context.MODE_PRIVATE).edit().clear().commit()
    context.getSharedPreferences("userAuthSettings", Context.MODE_PRIVATE).edit().clear().commit()
    context.getSharedPreferences("afterSynoRaFlowSettings", Context.MODE_PRIVATE).edit().clear().commit()
  }

}
