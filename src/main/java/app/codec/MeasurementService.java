/*
 * Binder interface, extending IInterface, for a measurement service. Clients send conditional and
 * ordinary user properties, events, default event parameters and consent or foreground signals,
 * and query user properties, conditional properties, event parameters, the app name and the app
 * config. Most calls identify the caller by a ClientInfo. Some overloads take explicit app id,
 * name and origin strings instead. Lookups return raw Lists whose element types are not declared
 * here.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface
{

    public abstract void setConditionalUserProperty(ConditionalUserProperty conditionaluserproperty, ClientInfo client)
        ;

    public abstract void logEvent(long time, String first, String second, String third)
        ;

    public abstract void getAppInstanceId(ClientInfo client)
        ;

    public abstract List getUserPropertiesByName(String name, String origin, boolean includeInternal, ClientInfo client)
        ;

    public abstract void setUserProperty(EventParcel2 property, ClientInfo client)
        ;

    public abstract void disconnectClient(ClientInfo client)
        ;

    public abstract void setDefaultEventParams(Bundle bundle, ClientInfo client)
        ;

    public abstract void setConsentListener(ClientInfo client)
        ;

    /**
     * Keyed by an explicit app id string rather than a ClientInfo, unlike
     * getConditionalUserProperties below.
     */
    public abstract List getConditionalUserPropertiesByName(String appId, String name, String origin)
        ;

    public abstract void getSessionId(ClientInfo client)
        ;

    public abstract String getAppName(ClientInfo client)
        ;

    public abstract void logEventBatch(RawData event, ClientInfo client)
        ;

    /**
     * The only method that returns raw bytes. It takes an app id string instead of a ClientInfo.
     */
    public abstract byte[] performEventBytes(RawData event, String appId)
        ;

    public abstract List getConditionalUserProperties(String name, String origin, ClientInfo client)
        ;

    public abstract void onAppForeground(ClientInfo client)
        ;

    public abstract void resetData(ClientInfo client)
        ;

    /**
     * App-id counterpart of getUserPropertiesByName, with the same includeInternal switch.
     */
    public abstract List getUserProperties(String appId, String name, String origin, boolean includeInternal)
        ;

    public abstract List getEventParams(Bundle bundle, ClientInfo client);

    public abstract AppInstanceInfo getAppConfig(ClientInfo client)
        ;
}
