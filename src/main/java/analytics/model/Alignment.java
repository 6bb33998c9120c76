/*
 * Serializable interface whose Companion field exposes the shared AnalyticsSerializers instance,
 * so callers reach its serializers through the type.
 */
package analytics.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface Alignment {

    @NotNull
    public static final AnalyticsSerializers Companion = AnalyticsSerializers.INSTANCE;
}
