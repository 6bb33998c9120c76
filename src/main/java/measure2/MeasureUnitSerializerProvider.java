/*
 * serializer() returns MeasureUnit's serializer from its Lazy holder, which creates it on first
 * access and reuses it afterwards.
 */
package measure2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MeasureUnitSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) MeasureUnit.serializerLazy.getValue();
    }
}
