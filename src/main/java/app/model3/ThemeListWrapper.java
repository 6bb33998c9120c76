/*
 * Wraps a decoded list of product access records in productAccesses. It refuses to build when the
 * list's presence bit is clear, and it stores the list reference as given.
 */
package app.model3;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ThemeListWrapper {
    @NotNull
    public static final ThemeSerializer Companion = new ThemeSerializer();
    /**
     * Each list element is handled by ProductAccessApiModelSerializer, the serializer that
     * ConfigWrapper exposes.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ProductAccessApiModelSerializer.INSTANCE)};
    public final List<ConfigWrapper> productAccesses;

    public ThemeListWrapper(int seenFields, List themes) {
        // Bit 1 marks the list, so seenFields 0 fails because 0 & 1 is not 1.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ProductAccessesApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productAccesses = themes;
    }
}
