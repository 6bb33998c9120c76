package app.screens;

import ne0.Serializable;
import tc0.Lazy;
import tc0.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class HealthStatus {
    @NotNull
    public static final HealthStatusSerializers Companion = new HealthStatusSerializers();
    /**
     * Serializer for the whole HealthStatus hierarchy, built lazily once and read by
     * HealthStatusSerializers.
     */
    public static final Lazy serializerLazy = io.sentry.x_2.r(18, LazyThreadSafetyMode.PUBLICATION);
}
