/*
 * Holds two untyped slots, primary and secondary, whose contents are fixed by the constructor
 * used; each method casts them to the types it needs, so a method only works on an instance built
 * for its role. The roles are: delivering a decoded bitmap, sending a string to a connected device
 * service, serializing event records into a reused buffer, querying and inserting through a
 * database, running two ordered rule tables, persisting installation data as a JSON file, building
 * and creating keys through a key manager, routing analytics messages, and publishing operation
 * states. Calling a method on an instance built for another role fails with a ClassCastException
 * or a NullPointerException.
 */
package app.paywall3;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import androidx.appcompat.widget.u3_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import database.InvalidationTrackerImplOld;
import database.RoomDatabase;
import database.SqlQuery;

import dbutil.ListFormatter;

import io.sentry.ILogger;
import io.sentry.j3_2;
import io.sentry.s4_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingDeque;

import app.model2.CallbackOwner;

import app.ui.IsCustomRateUsQuizEnabled;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEventReceiver;

import api.ApiClient;

import device.DeviceClient;
import device.DeviceService;

import errors.ComposableLambdas;

import future.ResultFuture;

import imaging.BitmapCallback;
import imaging.BitmapRequest;

import installations.PersistedEntry;
import installations.RegistrationStatus;

import torrevo.KeyData;

import keys.KeyFactory;

import logging.Logger;

import metadata.EventRecord;

import operation.FailureState;
import operation.Operation;
import operation.SuccessState;

import preconditions.ContentSlot;

import app.api.internal.RemoteCall;

import rules.EvaluationContext;

import tasks.TaskFactory;

import app.ui8.FileUtils;

/**
 * Which of the three interfaces is meaningful depends on what the constructor put into the two
 * slots.
 */
public final class MixedHandler implements Operation, BitmapCallback, RemoteCall {
    /**
     * Set by the constructors; getInstallationFile also fills it lazily with the cached file.
     */
    public Object primary;
    public Object secondary;

    @Override
    public final void onBitmapDecoded(Bitmap bitmap) {
        // Needs a PendingBroadcast in primary and a BitmapRequest in secondary; the bitmap is
        // stored before the broadcast is attached, so the request already carries the decoded
        // image when complete() runs.
        PendingBroadcast pendingBroadcast = (PendingBroadcast) this.primary;
        pendingBroadcast.bitmap = bitmap;
        BitmapRequest bitmapRequest = (BitmapRequest) this.secondary;
        bitmapRequest.broadcast = pendingBroadcast;
        bitmapRequest.complete();
    }

    @Override
    public final void invoke(ApiClient client, Object obj) {
        // Needs a CallbackOwner in primary and the string to send in secondary; obj must be the
        // TaskFactory that receives the result later.
        CallbackOwner callbackOwner = (CallbackOwner) this.primary;
        String str = (String) this.secondary;
        TaskFactory callback = (TaskFactory) obj;
        // Nothing is written to the service unless the owner's connectionState is exactly 2.
        ContentSlot.checkState("Not connected to device", callbackOwner.connectionState == 2);
        DeviceClient deviceClient = (DeviceClient) client;
        DeviceService service = (DeviceService) deviceClient.getService();
        Parcel parcel = service.obtainParcel();
        parcel.writeString(str);
        // The string is the only payload, sent with transaction code 5.
        service.transact(parcel, 5);
        Object lock = callbackOwner.lock;
        // Under the owner's lock only one callback may wait at a time: a second call while one is
        // pending gets an ApiException built from status 2001, and the first stays registered.
        synchronized (lock) {
            if (callbackOwner.pendingTask != null) {
                callback.setException(ComposableLambdas.toApiException(new Status(2001, null, null, null)));
            } else {
                callbackOwner.pendingTask = callback;
            }
        }
    }

    /**
     * Needs an instance from the int constructor with a mode outside 5, 7, 10 and 13. The layout
     * is scheme bytes, a 0 byte, value bytes, a 0 byte, the 8-byte duration, the 8-byte id, then
     * the payload. For example, scheme "ab", a null value and a 3-byte payload give 2+1+0+1+8+8+3
     * = 23 bytes. writeBytes keeps only the low byte of each char.
     */
    public final byte[] serializeRequest(EventRecord record) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            ((DataOutputStream) this.secondary).writeBytes(record.scheme);
            ((DataOutputStream) this.secondary).writeByte(0);
            // A null value is written as empty, so its terminator directly follows the scheme
            // terminator.
            String str = record.value;
            if (str == null) {
                str = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(str);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(record.duration);
            ((DataOutputStream) this.secondary).writeLong(record.id);
            ((DataOutputStream) this.secondary).write(record.payload);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            // The target is an in-memory buffer, so IOException is rethrown unchecked instead of
            // declared.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null both when no row matches the key and when the stored long_value is NULL.
     */
    public final Long readLongPreference(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((RoomDatabase) this.primary).checkAccess();
        Cursor cursor = ListFormatter.query((RoomDatabase) this.primary, query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // Closing the cursor and releasing the pooled query run on every path, including when
            // reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * setTransactionSuccessful is only reached if insert returns normally; if insert throws,
     * endTransaction runs without it.
     */
    public final void runInTransaction(DefinitionModuleKeys observerOwner) {
        ((RoomDatabase) this.primary).checkAccess();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((InvalidationTrackerImplOld) this.secondary).insert(observerOwner);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Both slots are TreeMaps keyed by Integer, so the rules run in ascending key order, and the
     * first map's rules all run before the second map's. Each rule receives the message and a
     * one-element list holding a wrapper around the context.
     */
    public final void runMeasurement(com.google.firebase.messaging.w_2 message, EvaluationContext context) {
        o7_2 wrapper = new o7_2(context);
        Iterator it = ((TreeMap) this.primary).keySet().iterator();
        while (it.hasNext()) {
            // The scope is cloned before each rule so that a rule's changes can be rolled back
            // afterwards.
            com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) context.scope).clone();
            com.google.android.gms.internal.measurement.n_2 onBitmapLoaded = ((com.google.android.gms.internal.measurement.o_2) ((TreeMap) this.primary).get((Integer) it.next())).a(message, Collections.singletonList(wrapper));
            int outcome;
            if (onBitmapLoaded instanceof com.google.android.gms.internal.measurement.g_2) {
                // Only a g_2 result yields an outcome; any other result counts as -1.
                outcome = p4_2.A(onBitmapLoaded.g());
            } else {
                outcome = -1;
            }
            // Restore the snapshot unless the rule produced another outcome
            if (outcome == 2 || outcome == -1) {
                context.scope = snapshot;
            }
        }
        // Results of the second map only go through p4_2.A and do not change the scope.
        Iterator it2 = ((TreeMap) this.secondary).keySet().iterator();
        while (it2.hasNext()) {
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2) ((TreeMap) this.secondary).get((Integer) it2.next())).a(message, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                p4_2.A(result.g());
            }
        }
    }

    /**
     * Needs an IsCustomRateUsQuizEnabled in secondary; that owner is checked by checkNotDeleted
     * before any file is created. Status is stored as its ordinal, which readInstallation turns
     * back into an enum by indexing values().
     */
    public final void writeInstallation(PersistedEntry entry) {
        Object obj = this.secondary;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", entry.status.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            IsCustomRateUsQuizEnabled isCustomRateUsQuizEnabled = (IsCustomRateUsQuizEnabled) obj;
            isCustomRateUsQuizEnabled.checkNotDeleted();
            Context context = isCustomRateUsQuizEnabled.appContext;
            // Writing first to a temp file in the same files directory and then renaming means a
            // failed write leaves the existing installation file untouched.
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", context.getFilesDir());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
                } finally {
                    fileOutputStream.close();
                }
                if (!createTempFile.renameTo(getInstallationFile())) {
                    throw new IOException("unable to rename the tmpfile to PersistedInstallation");
                }
            } catch (IOException e) {
                // The temp file is removed before the error is rethrown; the outer catch then
                // ignores JSON and IO failures, so the caller gets no signal either way.
                createTempFile.delete();
                throw e;
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Needs a key manager in primary. It parses the serialized key format, validates it, creates a
     * key, serializes that key, and returns a KeyData holding the manager's type URL, the key
     * bytes and the manager's key-material type.
     */
    public final KeyData parseKeyset(k_2 serializedFormat) throws GeneralSecurityException {
        f0_2 protoException;
        try {
            KeyFactory keyFactory = (KeyFactory) ((androidx.appcompat.view.menu.d_2) this.primary).j();
            z_2 keyFormat = keyFactory.parseKeyFormat(serializedFormat);
            keyFactory.validateKeyFormat(keyFormat);
            z_2 schema = keyFactory.createKey(keyFormat);
            x_2 keyTemplate = KeyData.newBuilder();
            String keyType = ((androidx.appcompat.view.menu.d_2) this.primary).g();
            keyTemplate.e();
            KeyData.setTypeUrl((KeyData) keyTemplate.e, keyType);
            schema.getClass();
            j_2 serializedKey;
            try {
                // The output array is sized from the key's computed size before the key is written
                // into it.
                int size = schema.b(null);
                j3_2 holder = new j3_2(size, (Object) null);
                schema.f((o_2) holder.e);
                o_2 output = (o_2) holder.e;
                // After writing, the difference between output.e and output.f must be zero, or an
                // IllegalStateException reports that less data was written than expected.
                if (output.e - output.f != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                serializedKey = new j_2((byte[]) holder.i);
            } catch (IOException e) {
                throw new RuntimeException(schema.c("ByteString"), e);
            }
            keyTemplate.e();
            KeyData.setValue((KeyData) keyTemplate.e, serializedKey);
            keyTemplate.e();
            KeyData.setKeyMaterialType((KeyData) keyTemplate.e, ((androidx.appcompat.view.menu.d_2) this.primary).k());
            return (KeyData) keyTemplate.b();
        } catch (f0_2 e2) {
            protoException = e2;
            throw new GeneralSecurityException("Unexpected proto", protoException);
        }
    }

    public MixedHandler() {
    }

    public MixedHandler(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The arguments go into the slots in reverse order, and kind is not read.
     */
    public MixedHandler(Object secondary, Object primary, int kind) {
        this.secondary = secondary;
        this.primary = primary;
    }

    // Mode 5 tracks an operation's state, mode 10 holds two rule tables,
    // modes other than 7 and 13 serialize event records.
    public MixedHandler(int mode) {
        // Modes 7 and 13 leave both slots null. Every other unlisted mode gets a buffer with a
        // 512-byte initial capacity wrapped by a DataOutputStream, which is the setup
        // serializeRequest relies on.
        if (mode != 5) {
            if (mode == 7) {
                return;
            }
            if (mode != 10) {
                if (mode != 13) {
                    this.primary = new ByteArrayOutputStream(512);
                    this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                    return;
                }
                return;
            }
            this.primary = new TreeMap();
            this.secondary = new TreeMap();
            return;
        }
        this.primary = new l0_2();
        this.secondary = new ResultFuture();
        // Both slots must be set before this call because dispatchEvent uses both, so a new
        // tracker starts out reporting PENDING.
        dispatchEvent(Operation.PENDING);
    }

    /**
     * The class must be one of the keys in the manager's b map, or Void. Void passes here, but
     * createPrimitive rejects it, so such an instance can only be used for parseKeyset.
     */
    public MixedHandler(androidx.appcompat.view.menu.d_2 keyManager, Class cls) {
        if (!((Map) keyManager.b).keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), cls.getName()));
        }
        this.primary = keyManager;
        this.secondary = cls;
    }

    /**
     * The deque starts with rootItem pushed, so peekFirst returns the root until something else is
     * pushed; a null logger fails at construction.
     */
    public MixedHandler(ILogger logger, s4_2 rootItem) {
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        this.primary = linkedBlockingDeque;
        FileUtils.requireNonNullWithMessage(logger, "logger is required");
        this.secondary = logger;
        linkedBlockingDeque.push(rootItem);
    }

    /**
     * A message without a "name" string is only logged. Missing params become an empty Bundle.
     */
    public final void onAnalyticsMessage(int id, Bundle bundle) {
        Logger logger = Logger.INSTANCE;
        logger.debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle));
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Params with "_o" equal to "clx" go to the primary receiver and all others to the
            // secondary; a null receiver drops the event.
            AnalyticsEventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? (AnalyticsEventReceiver) this.primary : (AnalyticsEventReceiver) this.secondary;
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }

    /**
     * Every state is passed on to primary. Only a SuccessState or FailureState completes the
     * future, so states such as PENDING leave it open.
     */
    public final void dispatchEvent(BundleCompat bundleCompat) {
        ((l0_2) this.primary).i(bundleCompat);
        if (bundleCompat instanceof SuccessState) {
            ((ResultFuture) this.secondary).set((SuccessState) bundleCompat);
        } else if (bundleCompat instanceof FailureState) {
            ((ResultFuture) this.secondary).setException(((FailureState) bundleCompat).cause);
        }
    }

    public final Object createPrimitive(b_2 key) throws GeneralSecurityException {
        // Rejected before the manager is touched, so n is never called with a Void target.
        if (Void.class.equals((Class) this.secondary)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((androidx.appcompat.view.menu.d_2) this.primary).n(key);
        return ((androidx.appcompat.view.menu.d_2) this.primary).i(key, (Class) this.secondary);
    }

    public final s4_2 peekFirst() {
        return (s4_2) ((Deque) this.primary).peek();
    }

    /**
     * Needs the same slot layout as getInstallationFile. A missing, unreadable or malformed file
     * falls back to an empty JSON object, which gives null strings, status 0 and zero times.
     */
    public final PersistedEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            FileInputStream fileInputStream = new FileInputStream(getInstallationFile());
            try {
                while (true) {
                    // The file is read in 16384-byte chunks until read returns a negative count,
                    // so files of any size are read whole.
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                jSONObject = new JSONObject(byteArrayOutputStream.toString());
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable unused) {
                }
                throw th;
            }
        } catch (IOException | JSONException unused2) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int unset = PersistedEntry.UNSET;
        u3_2 builder = new u3_2();
        // The builder defaults are set first and then overwritten with the stored values.
        builder.f = 0L;
        builder.l(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // The stored ordinal indexes RegistrationStatus.values(); an ordinal outside that range
        // throws ArrayIndexOutOfBoundsException instead of falling back.
        builder.l(RegistrationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.h();
    }

    /**
     * Lazily builds and caches the file in primary, which must start null, with double-checked
     * locking on this instance. The path is the files directory plus "PersistedInstallation.", the
     * owner's persistence key and ".json".
     */
    public final File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    IsCustomRateUsQuizEnabled isCustomRateUsQuizEnabled = (IsCustomRateUsQuizEnabled) this.secondary;
                    isCustomRateUsQuizEnabled.checkNotDeleted();
                    this.primary = new File(isCustomRateUsQuizEnabled.appContext.getFilesDir(), "PersistedInstallation." + ((IsCustomRateUsQuizEnabled) this.secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }
}
