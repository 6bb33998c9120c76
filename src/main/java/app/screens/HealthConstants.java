/*
 * A serializable interface that exposes the shared ScreenParamsSerializers instance as its static
 * Companion.
 */
package app.screens;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface HealthConstants {
    @NotNull
    ScreenParamsSerializers Companion = ScreenParamsSerializers.INSTANCE;
}
