/*
 * Deserialized record of an Integer count, three Float scale values and a MeasurementSystemEnum
 * style. All five are required in the input, and the boxed field types let each one hold null.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.units.MeasurementSystemEnum;

@Serializable
public final class Metrics {
    @NotNull
    public static final MetricsCompanion Companion = new MetricsCompanion();
    /**
     * Only the fifth field, the style enum, has an explicit serializer.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, MeasurementSystemEnum.Companion.serializer()};
    public final Integer count;
    public final Float scaleX;
    public final Float scaleY;
    public final Float scaleZ;
    public final MeasurementSystemEnum style;

    public Metrics(int i, Integer count, Float scaleX, Float scaleY, Float scaleZ, MeasurementSystemEnum style) {
        // All five low bits must be set, so mask 31 or 63 passes. Mask 30 has count missing and
        // throws using the RegistrationPersonalDetailsApiModelSerializer descriptor.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, RegistrationPersonalDetailsApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        this.style = style;
    }
}
