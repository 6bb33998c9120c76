/*
 * Extends Annotated and exposes SerializableModelCompanion.INSTANCE as this serializable
 * interface's Companion field.
 */
package app.content.serializable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface SerializableModel extends Annotated {
    @NotNull
    SerializableModelCompanion Companion = SerializableModelCompanion.INSTANCE;
}
