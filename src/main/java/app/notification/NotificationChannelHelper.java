/*
 * Static pass-through wrappers around NotificationManager calls for channels and channel groups.
 * They cover creating one or a list, deleting by id, looking up one or all, and reading ids. Each
 * method makes a single call and returns its result unchanged, and the class keeps no state.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public abstract class NotificationChannelHelper {
    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static String getChannelGroupId(NotificationChannelGroup group) {
        return group.getId();
    }

    public static void createChannel(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Passes the whole list in one manager call rather than calling createChannel once per item.
     */
    public static void createChannels(NotificationManager notificationManager, List<NotificationChannel> channels) {
        notificationManager.createNotificationChannels(channels);
    }

    public static void createChannelGroup(NotificationManager notificationManager, NotificationChannelGroup group) {
        notificationManager.createNotificationChannelGroup(group);
    }

    public static void createChannelGroups(NotificationManager notificationManager, List<NotificationChannelGroup> groups) {
        notificationManager.createNotificationChannelGroups(groups);
    }

    /**
     * Takes the id string rather than a channel object, so callers can pair it with getChannelId.
     */
    public static void deleteChannel(NotificationManager notificationManager, String channelId) {
        notificationManager.deleteNotificationChannel(channelId);
    }

    public static void deleteChannelGroup(NotificationManager notificationManager, String groupId) {
        notificationManager.deleteNotificationChannelGroup(groupId);
    }

    /**
     * The manager returns null for an unknown id, so callers must handle a missing channel.
     */
    public static NotificationChannel getChannel(NotificationManager notificationManager, String channelId) {
        return notificationManager.getNotificationChannel(channelId);
    }

    /**
     * The list is returned as the manager gives it, with no filtering in this method.
     */
    public static List<NotificationChannel> getChannels(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannels();
    }

    public static List<NotificationChannelGroup> getChannelGroups(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroups();
    }
}
