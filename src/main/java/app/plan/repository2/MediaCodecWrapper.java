package app.plan.repository2;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.codec.Event;
import app.codec.SerializableModel;
import app.util2.MediaCodecAdapter;
import androidx.media3.decoder.CryptoInfo;
import com.google.android.gms.common.ConnectionResult;
import w5.MediaCodecLifecycle;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;

/**
 * Wraps one untyped target; each method casts it to the type it needs, so a method that does not
 * match the constructor used throws ClassCastException. flush, release, shutdown and start do
 * nothing.
 */
public final class MediaCodecWrapper implements MediaCodecAdapter, MediaCodecLifecycle, ConnectionProgressReportCallbacks {

    public Object target;

    public MediaCodecWrapper(Object action) {
        this.target = action;
    }

    /**
     * CollectionInfo.obtain takes hierarchical before selectionMode, the reverse of this method's
     * parameter order.
     */
    public static MediaCodecWrapper createCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        android.view.accessibility.AccessibilityNodeInfo.CollectionInfo info = android.view.accessibility.AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new MediaCodecWrapper(info);
    }

    @Override
    public void flush() {}

    @Override
    public void onReportServiceBinding(ConnectionResult errorStatus) {
        // Code 0 goes to the host with a null first argument and its current position; other codes
        // go to errorHandler and are dropped when it is null.
        if (errorStatus.getErrorCode() == 0) {
            BaseGmsClient host = (BaseGmsClient) target;
            host.getRemoteService(null, host.getScopes());
        } else {
            BaseOnConnectionFailedListener errorHandler = ((BaseGmsClient) target).errorHandler;
            if (errorHandler != null) {
                errorHandler.onConnectionFailed(errorStatus);
            }
        }
    }

    /**
     * Offset is always 0 and the crypto info comes from the buffer; flags move to MediaCodec's
     * last argument.
     */
    @Override
    public void queueSecureInputBuffer2(int index, CryptoInfo buffer, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, buffer.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void release() {}

    @Override
    public void shutdown() {}

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    /**
     * Offset is always 0, so size counts from the start of the buffer; flags and timestamp swap
     * places for MediaCodec.
     */
    @Override
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void start() {}

    public static MediaCodecWrapper fromText(String text) {
        // Only a one-character string maps to an Event; null, empty or longer text gives
        // UNINITIALIZED.
        return new MediaCodecWrapper((text != null && !TextUtils.isEmpty(text)) && text.length() <= 1 ? Event.fromChar(text.charAt(0)) : SerializableModel.UNINITIALIZED);
    }

    public MediaCodecWrapper() {}

    public MediaCodecWrapper(int i) {
        // 14 holds a main-thread handler, 15 a concurrent map, anything else nothing
        if (i != 14) {
            if (i != 15) {
                return;
            }
            this.target = new ConcurrentHashMap();
            return;
        }
        // The handler runs on the main looper whatever thread builds this wrapper.
        Looper mainLooper = Looper.getMainLooper();
        this.target = new Handler(mainLooper);
    }
}
