/*
 * Document's Companion, which returns the shared CurrentRegistrationDataApiModelSerializer
 * instance that the Document constructor also uses.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class DocumentCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CurrentRegistrationDataApiModelSerializer.INSTANCE;
    }
}
