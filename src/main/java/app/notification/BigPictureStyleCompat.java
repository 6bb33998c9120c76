package app.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;


/**
 * Builds a platform BigPictureStyle from compat icons. It adds the big picture, large icon and
 * summary depending on the SDK level and the flags.
 */
public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat bigPictureIcon;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderCompat b) {
        Notification.BigPictureStyle notificationStyle = new Notification.BigPictureStyle(b.builder).setBigContentTitle(this.contentTitle);
        IconCompat iconCompat = this.bigPictureIcon;
        if (iconCompat != null) {
            // On SDK 31 and later the icon passes as an Icon, so any icon type works.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleHelper.setBigPicture(notificationStyle, iconCompat.toIcon(b.context));
            } else {
                int iconType = iconCompat.mType;
                // Below SDK 31 a picture is set only when the icon resolves to type 1. Type -1
                // resolves from the held object. Other icons leave the style without a picture.
                if ((iconType == -1 ? iconCompat.getType() : iconType) == 1) {
                    IconCompat icon = this.bigPictureIcon;
                    Bitmap bitmap2 = icon.getBitmap();
                    notificationStyle = notificationStyle.bigPicture(bitmap2);
                }
            }
        }
        // With no large icon set, null is passed so the expanded view hides the large icon.
        if (this.showLargeIcon) {
            iconCompat = this.largeIcon;
            if (iconCompat == null) {
                notificationStyle.bigLargeIcon((Bitmap) null);
            } else {
                BigLargeIconHelper.setBigLargeIcon(notificationStyle, iconCompat.toIcon(b.context));
            }
        }
        if (showSummary) {
            notificationStyle.setSummaryText(summaryText);
        }
        // On SDK 31 and later this always turns off showing the picture when collapsed and clears
        // the content description.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleHelper.setShowBigPictureWhenCollapsed(notificationStyle, false);
            BigPictureStyleHelper.setContentDescription(notificationStyle, null);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Sets the flag as well as clearing the icon, so apply passes null and hides the large icon.
     */
    public final void clearLargeIcon() {
        this.largeIcon = null;
        this.showLargeIcon = true;
    }
}
