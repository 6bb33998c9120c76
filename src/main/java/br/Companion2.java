/*
 * Returns the KSerializer held by the cached serializer delegate of ShoppingCategoryEnum.
 */
package br;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Companion2 {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ShoppingCategoryEnum.$cachedSerializer$delegate.getValue();
    }
}
