/*
 * Pairs a QuantityUnitEnum amount with an integer count. Mask 3 makes both fields required:
 * seenFields 1 (count absent) gives 1 & 3 = 1, which is not 3, so the missing-field helper throws.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuantityModel {
    @NotNull
    public static final QuantityModelCompanion Companion = new QuantityModelCompanion();
    /**
     * Slot 0 decodes amount through the enum's serializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{QuantityUnitEnum.Companion.serializer(), null};
    public final int count;
    public final QuantityUnitEnum amount;

    public QuantityModel(int seenFields, QuantityUnitEnum amount, int count) {
        // Fails unless every required field bit is set.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, QuantityModelSerializer.INSTANCE.getDescriptor());
        }
        this.amount = amount;
        this.count = count;
    }
}
