/*
 * Returns CheckRegistrationEmailApiModelSerializer.INSTANCE each time serializer is called.
 */
package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion2 {
    @NotNull
    public final KSerializer serializer() {
        return CheckRegistrationEmailApiModelSerializer.INSTANCE;
    }
}
