package app.layout;

import ne0.i_2;

import org.jetbrains.annotations.NotNull;

import app.serialization.models.SizeSerializer;

/**
 * A custom serializer handles the three subtypes instead of generated code.
 */
@i_2(with = SizeSerializer.class)
public abstract class Size {

    @NotNull
    public static final SizeCompanion Companion = new SizeCompanion();
}
