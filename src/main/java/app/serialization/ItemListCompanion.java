/*
 * Supplies ItemListModel's kotlinx serializer by returning the shared ItemListSerializer instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemListCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ItemListSerializer.INSTANCE;
    }
}
