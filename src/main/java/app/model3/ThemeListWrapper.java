package app.model3;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import serialization.ElementListSerializer;
import support.SerializationSupport;

@Serializable
public final class ThemeListWrapper {
    @NotNull
    public static final ThemeSerializer Companion = new ThemeSerializer();
    /**
     * The themes list is decoded element by element with ConfigWrapper's serializer.
     */
    public static final KSerializer[] childSerializers = {new ElementListSerializer(ConfigSerializerImpl.INSTANCE, 0)};
    public final List themes;

    public ThemeListWrapper(int seenFields, List themes) {
        // Bit 1 marks themes; without it decoding fails, so there is no default list.
        if (1 != (seenFields & 1)) {
            SerializationSupport.throwMissingFieldException(seenFields, 1, ThemeSerializerImpl.descriptor);
            throw null;
        }
        this.themes = themes;
    }
}
