package actions

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * R8's merged click lambdas of app.mealplan.ScreenContentLambda: [kind] picks the body and fixes what [first]
 * and [second] are cast to.
 * 7: the notification prompt's "not now", [first] its callback (g5.a.o remembers it);
 * 23: "go to settings": the app's notification settings open from the [first] Context, then the [second]
 * callback runs (the prompt closes);
 * 26: a plan tab's press: the [first] callback gets the [second] tab.
 */
class ClickLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (first as Function0<*>).invoke()
            23 -> {
                val context = first as Context
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                // Outside an activity the settings screen needs a task of its own.
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                (second as Function0<*>).invoke()
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Function1<Any?, *>).invoke(second)
            }
            else -> throw IllegalStateException("ClickLambda: no click $kind")
        }
    }
}
