/*
 * Deserialized pair of a BottomSheetScope kind and a NamedContent payload, both required. The
 * constructor throws a missing-field exception, described by MealPlanStateApiModelSerializer,
 * unless mask bits 1 and 2 are set. For example, mask 3 passes and mask 2 throws.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LinkedItem {
    @NotNull
    public static final IntCounter Companion = new IntCounter();
    /**
     * Only kind gets an explicit child serializer, and payload's slot is null.
     */
    public static final KSerializer[] childSerializers = {BottomSheetScope.Companion.serializer(), null};
    public final BottomSheetScope kind;
    public final NamedContent payload;

    public LinkedItem(int i, BottomSheetScope bottomSheetScope, NamedContent namedContent) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MealPlanStateApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = bottomSheetScope;
        this.payload = namedContent;
    }
}
