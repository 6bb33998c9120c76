/*
 * Hands out the shared ShoppingListApiModelSerializer instance for that API model.
 */
package br;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final KSerializer serializer() {
        return ShoppingListApiModelSerializer.INSTANCE;
    }
}
