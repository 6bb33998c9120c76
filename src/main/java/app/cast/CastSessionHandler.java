/*
 * Runs several unrelated jobs through one `session` field whose runtime type is set by the
 * constructor used. It is an ArrayList for addAllValues, a Context for createSessionStorage, a
 * PlayerController for refreshPlayback, an o_2 output for the protobuf write methods and a u_2 for
 * the Cast session callbacks. Each method casts `session` to the type it needs, so calling one on
 * a handler built for another job throws ClassCastException. The write methods pass a field number
 * and a wire type to Z2 before the value. Of the session callbacks, only onSessionEnded and
 * onSessionStarted do work.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.internal.cast.k1_2;
import com.google.android.gms.internal.cast.o1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.t4_2;
import com.google.android.gms.internal.cast.u_2;
import com.google.android.gms.internal.cast.x0_2;
import com.google.android.gms.internal.cast.y0_2;
import com.google.android.gms.internal.cast.z0_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.h1_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import app.codec.AppContext;
import app.codec.AppLogger;
import app.model2.LoadCommand;
import app.model2.LoadRequestData;
import app.notification.NotificationTextHolder;
import e6.PlaybackClock;
import k30.ContentSlot;
import n40.CastSession;
import n40.SessionManagerListener;
import o40.RemoteMediaClient;
import o40.ResumeSessionTask;
import protobuf.io.PlayerController;
import r40.Logger;

public final class CastSessionHandler implements e6.Listener, SessionManagerListener {

    /**
     * Set only by the constructors in this class; its runtime type must match the cast in
     * whichever method is called.
     */
    public Object session;

    public CastSessionHandler(Object target) {
        this.session = target;
    }

    /**
     * Appends obj's elements to the ArrayList in session, which only the no-argument constructor
     * creates. null is ignored and an empty Object[] adds nothing. A primitive array such as int[]
     * is not an Object[] and, like a Map, falls through to the UnsupportedOperationException.
     */
    public final void addAllValues(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ((ArrayList) this.session).ensureCapacity(((ArrayList) this.session).size() + objArr.length);
                Collections.addAll(((ArrayList) this.session), objArr);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            ((ArrayList) this.session).addAll((Collection) obj);
            return;
        }
        // Checked after Collection so that collections take the bulk addAll path; other Iterables
        // are walked one element at a time.
        if (obj instanceof Iterable) {
            Iterator it2 = ((Iterable) obj).iterator();
            while (it2.hasNext()) {
                ((ArrayList) this.session).add(it2.next());
            }
        } else if (obj instanceof Iterator) {
            // A bare Iterator is drained, so it is exhausted when this method returns.
            Iterator it3 = (Iterator) obj;
            while (it3.hasNext()) {
                ((ArrayList) this.session).add(it3.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    /**
     * Looks up the AppContext for the Context held in session, passing null for the other two
     * arguments. It returns that context's logger after passing it to AppContext.checkInitialized.
     */
    public final AppLogger createSessionStorage() {
        AppLogger logger = AppContext.getInstance((Context) this.session, null, null).logger;
        AppContext.checkInitialized(logger);
        return logger;
    }

    public final void refreshPlayback() {
        PlayerController controller = (PlayerController) this.session;
        long currentPositionUs;
        // isSet and value are read under the same lock so the pair comes from one state. When the
        // clock is unset, the position becomes -9223372036854775807, which is Long.MIN_VALUE + 1.
        synchronized (PlaybackClock.LOCK) {
            currentPositionUs = PlaybackClock.isSet ? PlaybackClock.value : -9223372036854775807L;
        }
        controller.positionUs = currentPositionUs;
        // The position is stored before updateState(true) runs, so that call sees the new value.
        controller.updateState(true);
    }

    /**
     * Passes field number i with wire type 0 (varint), then one byte through Q2: 1 for true, 0 for
     * false. A one-byte varint of 0 or 1 matches protobuf's bool encoding.
     */
    public final void writeBoolField(int i, boolean z) {
        o_2 output = (o_2) this.session;
        output.Z2(i, 0);
        output.Q2((byte) (z ? 1 : 0));
    }

    /**
     * Wire type 2 is protobuf's length-delimited type, which carries bytes fields; the bytes
     * themselves go to S2.
     */
    public final void writeBytesField(int i, k_2 bytes) {
        o_2 output = (o_2) this.session;
        output.Z2(i, 2);
        output.S2(bytes);
    }

    /**
     * output.getClass() throws NullPointerException at once if session is null. The double goes to
     * V2 as its raw 64-bit pattern, so NaN payloads are kept; for example, 1.0 becomes
     * 0x3FF0000000000000.
     */
    public final void writeDoubleField(double d, int i) {
        o_2 output = (o_2) this.session;
        output.getClass();
        output.V2(i, Double.doubleToRawLongBits(d));
    }

    /**
     * An enum is written as its int number with wire type 0 through X2, the same call
     * writeUInt32Field makes.
     */
    public final void writeEnumField(int i, int i2) {
        o_2 output = (o_2) this.session;
        output.Z2(i, 0);
        output.X2(i2);
    }

    public final void writeFixed32Field(int i, int i2) {
        ((o_2) this.session).T2(i, i2);
    }

    public final void writeFixed64Field(int i, long j) {
        ((o_2) this.session).V2(i, j);
    }

    /**
     * Same early null check as writeDoubleField; the float's raw 32-bit pattern goes to T2, so
     * 1.0f becomes 0x3F800000.
     */
    public final void writeFloatField(float f, int i) {
        o_2 output = (o_2) this.session;
        output.getClass();
        output.T2(i, Float.floatToRawIntBits(f));
    }

    /**
     * schema.h writes the group body straight into output.c between the opening and closing tags,
     * with no length prefix.
     */
    public final void writeGroupField(int i, h1_2 schema, Object obj) {
        o_2 output = (o_2) this.session;
        b_2 message = (b_2) obj;
        // wire type 3 opens the group, 4 closes it
        output.Z2(i, 3);
        schema.h(message, output.c);
        output.Z2(i, 4);
    }

    /**
     * Unlike writeUInt32Field and writeEnumField, this method passes the value to a3 rather than
     * X2.
     */
    public final void writeInt32Field(int i, int i2) {
        o_2 output = (o_2) this.session;
        output.Z2(i, 0);
        output.a3(i2);
    }

    public final void writeInt64Field(int i, long j) {
        ((o_2) this.session).b3(i, j);
    }

    /**
     * Length-delimited (wire type 2). The int from message.b(schema) goes through a3 before
     * schema.h writes the body into output.c. Protobuf reads that prefix as the body's byte
     * length.
     */
    public final void writeMessageField(int i, h1_2 schema, Object obj) {
        o_2 output = (o_2) this.session;
        b_2 message = (b_2) obj;
        output.Z2(i, 2);
        output.a3(message.b(schema));
        schema.h(message, output.c);
    }

    /**
     * Same call as writeFixed32Field; signed and unsigned fixed 32-bit values share one 4-byte
     * encoding.
     */
    public final void writeSFixed32Field(int i, int i2) {
        ((o_2) this.session).T2(i, i2);
    }

    public final void writeSInt32Field(int i, int i2) {
        o_2 output = (o_2) this.session;
        // zigzag encoding
        int i3 = (i2 >> 31) ^ (i2 << 1);
        output.Z2(i, 0);
        output.a3(i3);
    }

    /**
     * Passes j unchanged to V2, the same call writeFixed64Field makes; the zigzag form is written
     * by writeSInt64ZigZag.
     */
    public final void writeSInt64Field(int i, long j) {
        ((o_2) this.session).V2(i, j);
    }

    public final void writeSInt64ZigZag(int i, long j) {
        o_2 output = (o_2) this.session;
        // 64-bit zigzag before b3. The arithmetic shift by 63 gives 0 for non-negative j and -1
        // for negative j, so 5 becomes 10 and -3 becomes 5.
        output.b3(i, (j >> 63) ^ (j << 1));
    }

    public final void writeUInt32Field(int i, int i2) {
        o_2 output = (o_2) this.session;
        output.Z2(i, 0);
        output.X2(i2);
    }

    public final void writeUInt64Field(int i, long j) {
        ((o_2) this.session).b3(i, j);
    }

    public CastSessionHandler(String str) {
        this.session = new NotificationTextHolder(str);
    }

    /**
     * The only constructor that gives addAllValues its ArrayList; the initial capacity of 3 grows
     * as needed.
     */
    public CastSessionHandler() {
        this.session = new ArrayList(3);
    }

    /**
     * Leaves session null; it stays null unless assigned from outside, since the field is public.
     */
    public CastSessionHandler(int i) {}

    @Override
    public final void onSessionEnded(n40.Session session, int i) {
        CastSession castSession = (CastSession) session;
        Logger logger = u_2.i;
        logger.log("onSessionEnded with error = %d", Integer.valueOf(i));
        u_2 transferManager = (u_2) this.session;
        int transferType = transferManager.e;
        if (transferType == 0) {
            logger.log("No need to notify transferred if the transfer type is unknown");
        } else if (transferManager.h == null) {
            logger.log("No need to notify with null sessionState");
        } else {
            logger.log("notify transferred with type = %d, sessionState = %s", Integer.valueOf(transferType), transferManager.h);
            // Iterates over a HashSet copy of b, so listeners added to or removed from b during
            // the loop do not disturb it.
            for (x0_2 listener : new HashSet<>(transferManager.b)) {
                Object[] args = new Object[1];
                int currentType = transferManager.e;
                Logger listenerLogger = y0_2.k;
                args[0] = currentType;
                listenerLogger.log("onTransferred with type = %d", args);
                // For each listener's tracker, d() runs first. An event is then taken from
                // tracker.b for the saved g, rebuilt with the current type set through k1_2.v, and
                // passed to a_3.a together with 231. Afterwards j is cleared and g is nulled.
                y0_2 tracker = listener.a;
                tracker.d();
                z0_2 lastSession = tracker.g;
                o1_2 event = tracker.b.b(lastSession);
                t4_2 builder = k1_2.m(event.d());
                builder.c();
                k1_2.v((k1_2) builder.e, currentType);
                event.e((k1_2) builder.a());
                p1_2 logEvent = (p1_2) event.a();
                tracker.a_3.a(logEvent, 231);
                tracker.j = false;
                tracker.g = null;
            }
        }
        u_2 manager = (u_2) this.session;
        // With type 2, c() is skipped here; onSessionStarted calls c() instead, after it has read
        // e and h.
        if (manager.e == 2) {
            return;
        }
        manager.c();
    }

    @Override
    public final void onSessionEnding(n40.Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumeFailed(n40.Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResumed(n40.Session session, boolean z) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionResuming(n40.Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStartFailed(n40.Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionStarted(n40.Session session, String str) {
        CastSession castSession = (CastSession) session;
        Logger logger = u_2.i;
        logger.log("onSessionStarted with transferType = %d", Integer.valueOf(((u_2) this.session).e));
        u_2 transferManager = (u_2) this.session;
        if (transferManager.a_3.R && transferManager.e == 2) {
            if (transferManager.h == null) {
                logger.log("skip restoring session state due to null SessionState");
            } else {
                RemoteMediaClient client = transferManager.a();
                if (client == null) {
                    logger.log("skip restoring session state due to null RemoteMediaClient");
                } else {
                    logger.log("resume SessionState to current session");
                    LoadCommand sessionState = transferManager.h;
                    if (sessionState != null) {
                        LoadRequestData requestData = sessionState.loadRequestData;
                        if (requestData != null) {
                            Object[] args = new Object[0];
                            RemoteMediaClient.logger.log("resume SessionState", args);
                            ContentSlot.checkMainThread("Must be called from the main thread.");
                            // If client.isResumable() is false, the static
                            // RemoteMediaClient.resume() is called without the request data.
                            // Otherwise a ResumeSessionTask carrying client and requestData is
                            // posted.
                            if (!client.isResumable()) {
                                RemoteMediaClient.resume();
                            } else {
                                RemoteMediaClient.post(new ResumeSessionTask(client, requestData, 1));
                            }
                        }
                    }
                }
            }
        }
        ((u_2) this.session).c();
    }

    @Override
    public final void onSessionStarting(n40.Session session, String str) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public final void onSessionSuspended(n40.Session session, int i) {
        CastSession castSession = (CastSession) session;
    }
}
