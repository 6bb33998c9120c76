/*
 * Hands out ProductCategoryEnum's own companion serializer instead of building one here.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyEnumSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ProductCategoryEnum.Companion.serializer();
    }
}
