/*
 * Adapts one target object to several callback interfaces, each method casting target to the type
 * it needs. Queueing input and setting parameters expect a MediaCodec, and onEvent expects a
 * PlaybackHost. The factories and constructors instead store an accessibility CollectionInfo, an
 * Event value, a main-thread Handler or a ConcurrentHashMap. flush, release, shutdown and start do
 * nothing. A method called on a wrapper holding another type throws ClassCastException.
 */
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
import m5.InputBuffer;
import u40.ErrorStatus;
import w5.MediaCodecLifecycle;
import y40.ErrorHandler;
import y40.EventListener;
import y40.PlaybackHost;

public final class MediaCodecWrapper implements MediaCodecAdapter, MediaCodecLifecycle, EventListener {

    public Object target;

    public MediaCodecWrapper(Object action) {
        this.target = action;
    }

    /**
     * CollectionInfo.obtain takes hierarchical before selectionMode, the reverse of this factory's
     * parameter order.
     */
    public static MediaCodecWrapper createCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        android.view.accessibility.AccessibilityNodeInfo.CollectionInfo info = android.view.accessibility.AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
        return new MediaCodecWrapper(info);
    }

    @Override
    public void flush() {}

    @Override
    public void onEvent(ErrorStatus errorStatus) {
        // Code 0 goes to the host itself as onError(null, current position). Any other status goes
        // to errorHandler, and is dropped when no handler is set.
        if (errorStatus.code == 0) {
            PlaybackHost host = (PlaybackHost) target;
            host.onError(null, host.getPosition());
        } else {
            ErrorHandler errorHandler = ((PlaybackHost) target).errorHandler;
            if (errorHandler != null) {
                errorHandler.onError(errorStatus);
            }
        }
    }

    /**
     * The secure buffer is always queued from offset 0, with the crypto info taken from
     * buffer.cryptoInfo.
     */
    @Override
    public void queueSecureInputBuffer2(int index, InputBuffer buffer, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, buffer.cryptoInfo, presentationTimeUs, flags);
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
     * Reorders the arguments into MediaCodec's (index, offset, size, time, flags) order, with
     * offset fixed at 0.
     */
    @Override
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void start() {}

    /**
     * Only a one-character string maps through Event.fromChar. Null, empty or longer text, such as
     * "ab", yields SerializableModel.UNINITIALIZED.
     */
    public static MediaCodecWrapper fromText(String text) {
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
        // A Handler bound to the main looper runs posted work on the main thread.
        Looper mainLooper = Looper.getMainLooper();
        this.target = new Handler(mainLooper);
    }
}
