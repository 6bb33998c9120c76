/*
 * Runnable with two jobs, chosen by the constructor. Kind 0, built from an EventSink, runs on the
 * measurement service's thread and schedules a FetchUserPropertiesTask that fills the given
 * AtomicReference. Kind 1 asks the connected service for user properties by name and always hands
 * a Bundle to the receiver held in value. The arg and value fields change type with kind: they
 * hold an AtomicReference and a String for kind 0, and a ClientInfo and a receiver for kind 1.
 */
package app.codec;

import android.os.Bundle;
import android.os.RemoteException;

import checks.ContentSlot;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class PropertyTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final String name;
    public final String key;
    public final Object value;
    public final boolean enabled;
    public final Host target;

    public PropertyTask(EventSink eventSink, AtomicReference reference, String key, String value, boolean enabled) {
        this.kind = 0;
        this.arg = reference;
        this.name = null;
        this.key = key;
        this.value = value;
        this.enabled = enabled;
        this.target = eventSink;
    }

    public PropertyTask(MeasurementService2 measurementService2, String name, String key, ClientInfo clientInfo, boolean enabled, v0_2 receiver) {
        this.kind = 1;
        this.name = name;
        this.key = key;
        this.arg = clientInfo;
        this.enabled = enabled;
        this.value = receiver;
        this.target = measurementService2;
    }

    @Override
    public final void run()  {
        switch (this.kind) {
            case 0:{
                // The measurement service is reached through the sink's context, cast to
                // AppContext.
                MeasurementService2 measurementService2 = ((AppContext) ((EventSink) this.target).context).getMeasurementService();
                AtomicReference atomicReference = (AtomicReference) this.arg;
                String key = this.key;
                String value = (String) this.value;
                boolean enabled = this.enabled;
                measurementService2.checkThread();
                measurementService2.checkInitialized();
                ClientInfo clientInfo = measurementService2.buildClientInfo(false);
                measurementService2.schedule(new FetchUserPropertiesTask(measurementService2, atomicReference, key, value, clientInfo, enabled));
                return;
                } default: {
                String name = this.name;
                String key = this.key;
                // Starting with an empty Bundle gives the finally block something to send on every
                // path, including when there is no connection and when a remote error occurs.
                Bundle bundle = new Bundle();
                try {
                    MeasurementService measurementService = ((MeasurementService2) this.target).service;
                    if (measurementService == null) {
                        ((MeasurementService2) this.target).logger().error.logValues(name, key, "Failed to get user properties; not connected to service");
                    } else {
                        // arg is checked just before it is used. If this check throws, the finally
                        // block still sends the empty bundle before the exception leaves run.
                        ContentSlot.checkNotNull((ClientInfo) this.arg);
                        // recordSuccess runs only after the remote list has come back and been
                        // converted without a RemoteException.
                        bundle = BundleUtils.toBundle(measurementService.getUserPropertiesByName(name, key, this.enabled, (ClientInfo) this.arg));
                        ((MeasurementService2) this.target).recordSuccess();
                    }
                } catch (RemoteException e) {
                    ((MeasurementService2) this.target).logger().error.logValues(name, e, "Failed to get user properties; remote exception");
                } finally {
                    // the result bundle is always delivered, empty on failure
                    ((MeasurementService2) this.target).utils().sendBundle((v0_2) this.value, bundle);
                }
                return;
                }
            
        }
    }
}
