/*
 * Hands out the shared ComponentPartSerializer instance on every call.
 */
package app.model;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComponentPartCompanion {

	@NotNull
	public final KSerializer serializer() {
		return ComponentPartSerializer.INSTANCE;
	}
}
