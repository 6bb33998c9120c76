/*
 * Holds one untyped owner object and a boolean flag, and the constructor used decides what the
 * owner is and which methods can run. The int constructor's default path gives a
 * SparseBooleanArray for addKey and buildSet. The Context constructor gives a billing event
 * transport for logBillingEvent, or a list plus a network callback for type 9. The Object
 * constructor, as used by ToolbarActionBar.ensureMenu, gives the bar that the menu callbacks cast
 * to. The flag means something different in each use, and a method whose cast does not match the
 * owner fails with ClassCastException.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.SparseBooleanArray;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.z_2;

import com.google.android.gms.internal.play_billing.n2_2;

import java.util.ArrayList;
import java.util.Objects;

import billing.BillingLogEvents;
import cct.CctDestination;
import chunk.ExtractorFactory;
import chunk.ExtractorWrapper;
import events.Encoding;
import events.Event;
import events.Priority;
import extractor.MediaExtractor;
import extractor.TrackOutputProvider;
import jpeg.ImageExtractor;
import logging.LogUtils;
import media.FlagSet;
import media.Format;
import media.MimeTypes;
import metadata.ColumnMetadata;
import mp4.Mp4Extractor;
import network.NetworkStateCallback;
import png.PngExtractor;
import samples.ExtractorRetryWrapper;
import samples.SampleSource;
import samples.SampleWrapper;
import shared.SharedDefaults;
import transport.EventTransport;
import transport.TransportRuntime;
import util.Checks;
import webm.WebmExtractor;

public final class MultiHolder implements z_2, ExtractorFactory {
    public static MultiHolder sharedInstance;
    /**
     * The meaning of this flag depends on the method using it; it starts false with the
     * no-argument and owner-only constructors.
     */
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
     * Any type other than 9 sets up the billing log transport. A Throwable anywhere in that setup
     * is swallowed and recorded by setting _busy, which makes logBillingEvent skip every later
     * event instead of throwing.
     */
    public MultiHolder(Context context, int type) {
        switch (type) {
            default:
                try {
                    TransportRuntime.initialize(context);
                    this._owner = TransportRuntime.getInstance().newFactory(CctDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), BillingLogEvents.DEFAULT_EVENT);
                } catch (Throwable unused) {
                    this._busy = true;
                }
                break;
            // Type 9 keeps an empty list as owner and registers a NetworkStateCallback bound to
            // this instance. A null context or a missing ConnectivityManager skips registration,
            // and a SecurityException is logged, not thrown.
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

    /**
     * Type 3 uses the shared default, 4 a new ColumnMetadata and 5 leaves the owner null. Every
     * other value gives a new SparseBooleanArray for addKey and buildSet.
     */
    public MultiHolder(int extI) {
        switch (extI) {
            case 3:
                this._owner = SharedDefaults.DEFAULT;
                break;
            case 4:
                this._owner = new ColumnMetadata(0);
                break;
            case 5:
                break;
            default:
                this._owner = new SparseBooleanArray();
                break;
        }
    }

    /**
     * Checks.require is given false once buildSet has run, so keys are not added to a sealed set.
     */
    public final void addKey(int key) {
        Checks.require(!this._busy);
        ((SparseBooleanArray) this._owner).append(key, true);
    }

    /**
     * Seals the set, so that a later addKey or second buildSet hits the same Checks.require. One
     * builder therefore yields one FlagSet unless reset clears the flag.
     */
    public final FlagSet buildSet() {
        Checks.require(!this._busy);
        this._busy = true;
        return new FlagSet((SparseBooleanArray) this._owner);
    }

    /**
     * Clears the flag under the instance lock, pairing with tryAcquire.
     */
    public final synchronized void reset() {
        this._busy = false;
    }

    /**
     * Chooses an extractor by sample MIME type. Special types give null unless the flag is set.
     * Matroska or WebM prefixes give WebmExtractor, and exact image/jpeg and image/png give their
     * image extractors. Anything else, including a null type that isSpecial does not catch, falls
     * to Mp4Extractor.
     */
    public final ExtractorWrapper createExtractorWrapper(int id, Format format, boolean allowNonIdrKeyframes, ArrayList closedCaptionFormats, TrackOutputProvider output) {
        MediaExtractor fmp4Extractor;
        MediaExtractor extractor;
        String mimeType = format.sampleMimeType;
        if (MimeTypes.isSpecial(mimeType)) {
            if (!this._busy) {
                return null;
            }
            fmp4Extractor = new SampleWrapper(((ColumnMetadata) (SampleSource) this._owner).create(format), format);
        } else {
            if (mimeType == null || !(mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
                if (Objects.equals(mimeType, "image/jpeg")) {
                    fmp4Extractor = new ImageExtractor(1);
                } else if (Objects.equals(mimeType, "image/png")) {
                    fmp4Extractor = new PngExtractor(1);
                } else {
                    // Bit 4 comes from allowNonIdrKeyframes and bit 32 from a cleared flag; for
                    // example, true with the flag cleared gives 4 | 32 = 36.
                    int fmp4Flags = 0;
                    if (allowNonIdrKeyframes) {
                        fmp4Flags = 0 | 4;
                    }
                    if (!this._busy) {
                        fmp4Flags |= 32;
                    }
                    fmp4Extractor = new Mp4Extractor((SampleSource) this._owner, fmp4Flags, null, closedCaptionFormats, output);
                }
            } else {
                // WebM gets 3 when the flag is cleared and 1 when it is set.
                int webmFlags = !this._busy ? 3 : 1;
                fmp4Extractor = new WebmExtractor(webmFlags, (SampleSource) this._owner);
            }
        }
        // Extractors other than MP4 and WebM get wrapped when samples are parsed during extraction.
        extractor = this._busy && !MimeTypes.isSpecial(mimeType)
                && !(fmp4Extractor.getUnderlyingImplementation() instanceof Mp4Extractor)
                && !(fmp4Extractor.getUnderlyingImplementation() instanceof WebmExtractor)
                ? new ExtractorRetryWrapper(fmp4Extractor, (SampleSource) this._owner) : fmp4Extractor;
        return new ExtractorWrapper(extractor, id, format);
    }

    /**
     * A non-blocking acquire under the instance lock. It returns false while the flag is set;
     * otherwise it sets the flag and wakes every thread waiting on this monitor.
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

    /**
     * Sends one Event carrying the reason at default priority through the transport from the
     * Context constructor. If setup failed, the event is dropped with a log line, and a Throwable
     * from sending is logged rather than propagated.
     */
    public final void logBillingEvent(n2_2 reason) {
        if (this._busy) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            try {
                EventTransport exp = (EventTransport) this._owner;
                exp.send(new Event(null, reason, Priority.DEFAULT, null));
            } catch (Throwable th) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingLogger", "logging failed.");
            }
        }
    }

    /**
     * The flag is set around the dismiss and panel-closed calls and cleared afterwards, so a call
     * arriving while they run is ignored instead of closing the panel twice.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (!this._busy) {
            this._busy = true;
            ((ToolbarActionBar) this._owner).toolbarWrapper.a_3.dismissPopupMenus();
            ((ToolbarActionBar) this._owner).windowCallback.onPanelClosed(108, menu);
            this._busy = false;
        }
    }

    /**
     * Forwards the opened submenu to the window callback with id 108 and always returns true.
     */
    @Override
    public final boolean q(MenuBuilder subMenu) {
        ((ToolbarActionBar) this._owner).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }
}
