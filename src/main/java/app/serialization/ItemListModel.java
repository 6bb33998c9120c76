/*
 * Holds a decoded list of entries, each element read by the serializer that NutritionItemModel's
 * companion returns. The constructor checks bit 0 of seenFields, which stands for entries, and
 * throws through the kotlinx missing-field helper when it is clear.
 */
package app.serialization;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemListModel {
    @NotNull
    public static final ItemListCompanion Companion = new ItemListCompanion();
    /**
     * Slot 0 wraps that element serializer in an ArrayListSerializer for entries.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(NutritionCategoryModel.INSTANCE)};

    public final List entries;

    public ItemListModel(int seenFields, List entries) {
        // Fails unless every required field bit is set.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ItemListSerializer.INSTANCE.getDescriptor());
        }
        this.entries = entries;
    }
}
