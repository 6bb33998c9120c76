package app.screens;

import ne0.Serializable;
import tc0.Lazy;
import tc0.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class HealthCodes {
    @NotNull
    public static final HealthSerializers Companion = new HealthSerializers();
    /**
     * Serializer for the HealthCodes hierarchy, built lazily once and read by HealthSerializers.
     */
    public static final Lazy serializerLazy = io.sentry.x_2.r(17, LazyThreadSafetyMode.PUBLICATION);
}
