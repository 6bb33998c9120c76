package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of {@link Component}, the sealed action model (serial name ActionSerializableModel):
 * its serializer picks the conditional or the default action by serial name.
 */
public final class ComponentCompanion {

	@NotNull
	public static final ComponentCompanion INSTANCE = new ComponentCompanion();

	private ComponentCompanion() {
	}

	@NotNull
	public final KSerializer<Component> serializer() {
		return ActionPolymorphicSerializer.INSTANCE.serializer();
	}
}
