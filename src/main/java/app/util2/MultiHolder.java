package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.SparseBooleanArray;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.google.android.gms.internal.play_billing.zzlk;

import java.util.ArrayList;
import java.util.Objects;

import billing.BillingLogEvents;
import com.google.android.datatransport.cct.CCTDestination;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.jpeg.JpegExtractor;
import logging.LogUtils;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import metadata.ColumnMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import network.NetworkStateCallback;
import androidx.media3.extractor.png.PngExtractor;
import androidx.media3.extractor.text.SubtitleTranscodingExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleExtractor;
import shared.SharedDefaults;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportRuntime;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.mkv.MatroskaExtractor;

/**
 * Each constructor sets up one use, and _busy means something different in each.
 */
public final class MultiHolder implements MenuPresenter.Callback, ChunkExtractor.Factory {
    public static MultiHolder sharedInstance;
    public boolean _busy;
    public Object _owner;

    public MultiHolder(Object owner) {
        this._owner = owner;
    }

    public MultiHolder(Object owner, boolean busy) {
        this._busy = busy;
        this._owner = owner;
    }

    public MultiHolder() {
    }

    /**
     * Any type other than 9 sets up billing logging; a failed transport setup leaves _busy true
     * and later logging is skipped.
     */
    public MultiHolder(Context context, int type) {
        switch (type) {
            default:
                try {
                    TransportRuntime.initialize(context);
                    this._owner = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", Encoding.of("proto"), BillingLogEvents.DEFAULT_EVENT);
                } catch (Throwable unused) {
                    this._busy = true;
                }
                break;
            case 9:
                this._owner = new ArrayList();
                if (context != null) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkRequest request = new NetworkRequest.Builder().build();
                    if (cm != null) {
                        try {
                            cm.registerNetworkCallback(request, new NetworkStateCallback(this));
                        } catch (SecurityException e) {
                            LogUtils.logError("NetworkConnectivityManager", e.getLocalizedMessage());
                        }
                    }
                }
                break;
        }
    }

    public MultiHolder(int extI) {
        switch (extI) {
            case 3:
                this._owner = SharedDefaults.DEFAULT;
                break;
            case 4:
                this._owner = new ColumnMetadata(0);
                break;
            // Type 5 leaves _owner null.
            case 5:
                break;
            default:
                this._owner = new SparseBooleanArray();
                break;
        }
    }

    /**
     * Keys can only be added before buildSet.
     */
    public final void addKey(int key) {
        Assertions.checkState(!this._busy);
        ((SparseBooleanArray) this._owner).append(key, true);
    }

    public final FlagSet buildSet() {
        Assertions.checkState(!this._busy);
        // After buildSet, addKey and buildSet both fail the check until reset.
        this._busy = true;
        return new FlagSet((SparseBooleanArray) this._owner);
    }

    public final synchronized void reset() {
        this._busy = false;
    }

    public final BundledChunkExtractor createProgressiveMediaExtractor(int id, Format format, boolean allowNonIdrKeyframes, java.util.List closedCaptionFormats, TrackOutput output, androidx.media3.exoplayer.analytics.PlayerId playerId) {
        Extractor fmp4Extractor;
        Extractor extractor;
        String mimeType = format.sampleMimeType;
        // Here _busy means samples are parsed during extraction; special MIME types require that
        // and otherwise return null.
        if (MimeTypes.isText(mimeType)) {
            if (!this._busy) {
                return null;
            }
            fmp4Extractor = new SubtitleExtractor(((ColumnMetadata) (SubtitleParser.Factory) this._owner).create(format), format);
        } else {
            if (mimeType == null || !(mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
                if (Objects.equals(mimeType, "image/jpeg")) {
                    fmp4Extractor = new JpegExtractor(1);
                } else if (Objects.equals(mimeType, "image/png")) {
                    fmp4Extractor = new PngExtractor();
                } else {
                    int fmp4Flags = 0;
                    if (allowNonIdrKeyframes) {
                        fmp4Flags = 0 | 4;
                    }
                    if (!this._busy) {
                        fmp4Flags |= 32;
                    }
                    fmp4Extractor = new FragmentedMp4Extractor((SubtitleParser.Factory) this._owner, fmp4Flags, null, null, closedCaptionFormats, output);
                }
            } else {
                // 3 when _busy is false, otherwise 1.
                int webmFlags = !this._busy ? 3 : 1;
                fmp4Extractor = new MatroskaExtractor((SubtitleParser.Factory) this._owner, webmFlags);
            }
        }
        // Extractors other than MP4 and WebM get wrapped when samples are parsed during extraction.
        extractor = this._busy && !MimeTypes.isText(mimeType)
                && !(fmp4Extractor.getUnderlyingImplementation() instanceof FragmentedMp4Extractor)
                && !(fmp4Extractor.getUnderlyingImplementation() instanceof MatroskaExtractor)
                ? new SubtitleTranscodingExtractor(fmp4Extractor, (SubtitleParser.Factory) this._owner) : fmp4Extractor;
        return new BundledChunkExtractor(extractor, id, format);
    }

    /**
     * Returns true once until reset; notifyAll wakes threads waiting on this monitor.
     */
    public final synchronized boolean tryAcquire() {
        if (this._busy) {
            return false;
        } else {
            this._busy = true;
            notifyAll();
            return true;
        }
    }

    public final void logBillingEvent(zzlk reason) {
        if (this._busy) {
            com.google.android.gms.internal.play_billing.zze.zzl("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            try {
                Transport exp = (Transport) this._owner;
                exp.send(Event.ofData(reason));
            } catch (Throwable th) {
                com.google.android.gms.internal.play_billing.zze.zzl("BillingLogger", "logging failed.");
            }
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // _busy blocks reentry while popups are dismissed; 108 is appcompat's
        // FEATURE_SUPPORT_ACTION_BAR.
        if (!this._busy) {
            this._busy = true;
            ((ToolbarActionBar) this._owner).toolbarWrapper.dismissPopupMenus();
            ((ToolbarActionBar) this._owner).windowCallback.onPanelClosed(108, menu);
            this._busy = false;
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionBar) this._owner).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }
}
