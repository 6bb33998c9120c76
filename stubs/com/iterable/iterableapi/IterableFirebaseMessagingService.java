package com.iterable.iterableapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

/**
 * Stand-in for Iterable's IterableFirebaseMessagingService (com.iterable:iterableapi is not served
 * by the registry): only the static handler the app calls. A message is Iterable's when its data
 * carries the "itbl" key (a JSON object); it is shown as a notification with the message's
 * "title" and "body", whose tap opens IterableTrampolineActivity with the message's data, which
 * runs the "itbl" default action ({"defaultAction": {"type": "openUrl", "data": link}}).
 */
public class IterableFirebaseMessagingService {
    static final String CHANNEL_ID = "iterable_channel_id";

    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!data.containsKey("itbl")) {
            return false;
        }
        Intent open = new Intent(context, IterableTrampolineActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(context, remoteMessage.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(tap)
                .setAutoCancel(true);
        manager.notify(remoteMessage.hashCode(), notification.build());
        return true;
    }
}
