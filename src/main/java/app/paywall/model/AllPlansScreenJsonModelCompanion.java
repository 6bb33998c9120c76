/*
 * serializer() returns the one shared AllPlansScreenJsonModelSerializer instance instead of
 * building a serializer on each call.
 */
package app.paywall.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class AllPlansScreenJsonModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AllPlansScreenJsonModelSerializer.INSTANCE;
    }
}
