package analytics.model;

import ne0.i_2;

import org.jetbrains.annotations.NotNull;

@i_2
public interface Alignment {

    /**
     * The companion is the shared AnalyticsSerializers instance.
     */
    @NotNull
    public static final AnalyticsSerializers Companion = AnalyticsSerializers.instance;
}
