/*
 * A color model holding one PaletteColorType, built from decoded data. The constructor requires
 * the palette color's presence bit. Equality, hashing and text all derive from that single enum
 * value. Its Companion is a PaletteColorSerializableModelSerializer, which returns
 * PaletteColorSerializer.INSTANCE, the serializer whose descriptor the constructor reports on
 * failure.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public final class PaletteColorSerializableModel extends ColorSerializableModel {
    @NotNull
    public static final PaletteColorSerializableModelSerializer Companion = new PaletteColorSerializableModelSerializer();
    /**
     * One entry for the single property: an enum serializer built over every PaletteColorType
     * constant.
     */
    public static final KSerializer[] childSerializers = {EnumsKt.createSimpleEnumSerializer("apps.amo.quiz.feature.serialization.impl.models.content.ColorSerializableModel.PaletteColorSerializableModel.PaletteColorTypeSerializableModel",
            PaletteColorType.values())};
    public final PaletteColorType paletteColor;

    public PaletteColorSerializableModel(int seenFields, PaletteColorType paletteColor) {
        // Bit 1 flags paletteColor. For example, seenFields 0 gives 0 & 1 = 0, so the
        // missing-field error is raised instead of building the object.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PaletteColorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paletteColor = paletteColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaletteColorSerializableModel)) {
            return false;
        }
        PaletteColorSerializableModel other = (PaletteColorSerializableModel) o;
        // Enum constants are singletons, so == is a full value comparison here.
        return paletteColor == other.paletteColor;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal models share the same constant and therefore the same hash.
        return paletteColor.hashCode();
    }

    @Override
    public final String toString() {
        return "PaletteColorSerializableModel(paletteColor=" + paletteColor + ")";
    }
}
