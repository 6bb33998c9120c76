package permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app show notifications (the system setting, and on 13+ the permission). */
fun areNotificationsEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()
