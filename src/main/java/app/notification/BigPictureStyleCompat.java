/*
 * Applies the big-picture expanded style to the platform Notification.Builder held by a
 * NotificationBuilderCompat. apply builds a Notification.BigPictureStyle with the content title,
 * then sets the picture from bigPictureIcon: as an Icon on API 31 and above, or as a Bitmap taken
 * from the IconCompat on older levels. It then sets or clears the big large icon when
 * showLargeIcon is on and adds summary text when showSummary is on. On API 31 and above it also
 * sets the collapsed-picture flag and the content description. clearLargeIcon sets fields so that
 * the next apply clears the large icon.
 */
package app.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import app.icon.IconCompatHelper;

public final class BigPictureStyleCompat extends NotificationStyle {
    /**
     * Source of the expanded picture; when null, no picture is set.
     */
    public IconCompat bigPictureIcon;
    public IconCompat largeIcon;
    /**
     * When false, apply leaves the big large icon untouched, whatever largeIcon holds.
     */
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderCompat b) {
        Notification.BigPictureStyle notificationStyle = new Notification.BigPictureStyle(b.builder).setBigContentTitle(this.contentTitle);
        IconCompat iconCompat = this.bigPictureIcon;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleHelper.setBigPicture(notificationStyle, IconCompatHelper.toIcon(iconCompat, b.context));
            } else {
                int iconType = iconCompat.a;
                // A value of -1 in a is resolved through IconCompatHelper.getIconType(b). A Bitmap
                // is set only when the resolved value is 1, so other icons get no picture below
                // API 31.
                if ((iconType == -1 ? IconCompatHelper.getIconType(iconCompat.b) : iconType) == 1) {
                    IconCompat icon = this.bigPictureIcon;
                    int type = icon.a;
                    Bitmap bitmap2 = null;
                    if (type == -1) {
                        Object obj = icon.b;
                        // If b holds no Bitmap, the instanceof check leaves bitmap2 null, and
                        // bigPicture then receives null.
                        if (obj instanceof Bitmap) {
                            bitmap2 = (Bitmap) obj;
                        }
                    } else if (type == 1) {
                        bitmap2 = (Bitmap) icon.b;
                    } else if (type == 5) {
                        // Adaptive bitmap: draw it cropped into a circle with a soft shadow
                        Bitmap bitmap3 = (Bitmap) icon.b;
                        // The output side is two thirds of the shorter edge. A 96x120 bitmap gives
                        // min 64, centre 32, circle radius about 29.3, shadow blur about 0.67 and
                        // a vertical shadow offset of about 1.33.
                        int min = (int) (((float) Math.min(bitmap3.getWidth(), bitmap3.getHeight())) * 0.6666667f);
                        Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        Paint paint = new Paint(3);
                        float f = (float) min;
                        float f2 = f * 0.5f;
                        float f3 = f2 * 0.9166667f;
                        float f4 = 0.010416667f * f;
                        paint.setColor(0);
                        paint.setShadowLayer(f4, 0.0f, f * 0.020833334f, 1023410176);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.setShadowLayer(f4, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap3, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        // Shifts the source so its centre lands on the output centre; for 96x120
                        // with min 64 the translation is (-16, -28).
                        matrix.setTranslate(-((bitmap3.getWidth() - min) / 2.0f), -((bitmap3.getHeight() - min) / 2.0f));
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(f2, f2, f3, paint);
                        // Detaches createBitmap from the canvas before the bitmap is handed to the
                        // style.
                        canvas.setBitmap(null);
                        bitmap2 = createBitmap;
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("called getBitmap() on ");
                        stringBuilder.append(icon);
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    notificationStyle = notificationStyle.bigPicture(bitmap2);
                }
            }
        }
        if (this.showLargeIcon) {
            iconCompat = this.largeIcon;
            if (iconCompat == null) {
                // The Bitmap cast picks the Bitmap overload of bigLargeIcon over the Icon one, so
                // passing null clears the large icon.
                notificationStyle.bigLargeIcon((Bitmap) null);
            } else {
                BigLargeIconHelper.setBigLargeIcon(notificationStyle, IconCompatHelper.toIcon(iconCompat, b.context));
            }
        }
        // showSummary and summaryText belong to the NotificationStyle base; the text is added only
        // when the flag is on.
        if (showSummary) {
            notificationStyle.setSummaryText(summaryText);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // These two are always set to false and null here, whatever the compat fields hold.
            BigPictureStyleHelper.setShowBigPictureWhenCollapsed(notificationStyle, false);
            BigPictureStyleHelper.setContentDescription(notificationStyle, null);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Leaves largeIcon null with showLargeIcon true, so apply takes the bigLargeIcon(null) branch.
     */
    public final void clearLargeIcon() {
        this.largeIcon = null;
        this.showLargeIcon = true;
    }
}
