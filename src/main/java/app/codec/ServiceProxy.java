/*
 * Client-side binder proxy for the IMeasurementService interface named in the constructor. Every
 * method obtains a request Parcel, writes its arguments in a fixed order and sends it under a
 * numeric transaction code. Methods with no result use transactNoReply. Methods with a result use
 * transactForReply, read the reply and recycle it before returning. The argument order and code of
 * each method must match what the service side expects, so reordering the writes or changing a
 * code breaks the call.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.f0_2;
import ipc.RemoteProxy;

import java.util.ArrayList;
import java.util.List;

public final class ServiceProxy extends RemoteProxy implements MeasurementService {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 4);
    }

    @Override
    public final void setUserProperty(EventParcel2 eventParcel2, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, eventParcel2);
        f0_2.c(data, clientInfo);
        // Code 2 reads no reply, so the caller gets nothing back.
        transactNoReply(data, 2);
    }

    @Override
    public final byte[] performEventBytes(RawData rawData, String text) {
        Parcel data = obtainRequest();
        f0_2.c(data, rawData);
        data.writeString(text);
        // createByteArray copies the bytes out of the reply before recycle, so the returned array
        // stays valid after the Parcel is reused.
        Parcel reply = transactForReply(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void logEvent(long value, String first, String second, String third) {
        Parcel data = obtainRequest();
        // The long goes first, then the three strings in parameter order.
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactNoReply(data, 10);
    }

    @Override
    public final void onAppForeground(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        transactNoReply(data, 6);
    }

    @Override
    public final String getAppName(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        Parcel reply = transactForReply(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        // The bundle is written before the client info here, while getEventParams writes the same
        // two values in the opposite order. Each order must match its own code.
        f0_2.c(data, bundle);
        f0_2.c(data, clientInfo);
        transactNoReply(data, 19);
    }

    @Override
    public final void resetData(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        // resetData (code 20) and disconnectClient (code 18) both send only the client info and
        // differ only in code.
        transactNoReply(data, 20);
    }

    @Override
    public final void disconnectClient(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        transactNoReply(data, 18);
    }

    @Override
    public final AppInstanceInfo getAppConfig(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        Parcel reply = transactForReply(data, 21);
        // The reply is read with AppInstanceInfo.CREATOR, and the result is taken out before the
        // reply is recycled.
        AppInstanceInfo appInstanceInfo = (AppInstanceInfo) f0_2.a(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override
    public final void getSessionId(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        transactNoReply(data, 4);
    }

    @Override
    public final void setConsentListener(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        transactNoReply(data, 26);
    }

    @Override
    public final List getConditionalUserProperties(String first, String second, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        f0_2.c(data, clientInfo);
        Parcel reply = transactForReply(data, 16);
        // Code 16 returns a typed list of ConditionalUserProperty entries, read with that type's
        // CREATOR.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getEventParams(Bundle bundle, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        f0_2.c(data, bundle);
        Parcel reply = transactForReply(data, 24);
        // This list is built with EventParcel.CREATOR, whereas the two user-property lookups read
        // EventParcel2 entries.
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesByName(String first, String second, boolean flag, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = f0_2.a;
        // The boolean is sent as an int: 1 for true, 0 for false.
        data.writeInt(flag ? 1 : 0);
        f0_2.c(data, clientInfo);
        Parcel reply = transactForReply(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventParcel2.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesByName(String first, String second, String third) {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // Unlike code 16, this lookup sends three strings and no client info.
        Parcel reply = transactForReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserProperties(String first, String second, String third, boolean flag) {
        Parcel data = obtainRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = f0_2.a;
        // The flag uses the same int encoding as in getUserPropertiesByName and is written after
        // the three strings.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventParcel2.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void getAppInstanceId(ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, clientInfo);
        transactNoReply(data, 25);
    }

    @Override
    public final void logEventBatch(RawData rawData, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, rawData);
        f0_2.c(data, clientInfo);
        // Code 1 sends the raw data followed by the client info.
        transactNoReply(data, 1);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, ClientInfo clientInfo) {
        Parcel data = obtainRequest();
        f0_2.c(data, conditionalUserProperty);
        f0_2.c(data, clientInfo);
        transactNoReply(data, 12);
    }
}
